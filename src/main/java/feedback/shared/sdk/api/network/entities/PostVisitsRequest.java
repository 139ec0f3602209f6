/*
 * Immutable request body that holds only the project id given to the constructor.
 */
package feedback.shared.sdk.api.network.entities;

public final class PostVisitsRequest {
  private final int projectId;

  public PostVisitsRequest(int projectId) {
    this.projectId = projectId;
  }
}
