// Stand-in for the survey service the UX feedback SDK talks to, which is not reachable here: a plain
// HTTP server on 127.0.0.1 (port 0) that serves one small campaign per event it is started with and
// keeps every answer posted to it. Point the SDK at it with the system property uxfeedback.baseUrl.
package ru.uxfeedback.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SurveyServer implements AutoCloseable {
  public static final String BASE_URL_PROPERTY = "uxfeedback.baseUrl";

  public static final int PROJECT_ID = 7;

  /**
   * The bodies of the answer posts, as received, in order.
   */
  public final List<String> answers = Collections.synchronizedList(new ArrayList<>());

  private final HttpServer server;

  private final String campaignsJson;

  private SurveyServer(String... events) throws IOException {
    campaignsJson = campaigns(events);
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    server.createContext("/", this::handle);
    server.start();
  }

  /**
   * Starts the server with a campaign for each event (for example "appOpen") and points the SDK at
   * it by setting the uxfeedback.baseUrl system property.
   */
  public static SurveyServer start(String... events) throws IOException {
    SurveyServer server = new SurveyServer(events);
    System.setProperty(BASE_URL_PROPERTY, server.baseUrl());
    return server;
  }

  public String baseUrl() {
    return "http://127.0.0.1:" + server.getAddress().getPort();
  }

  @Override
  public void close() {
    server.stop(0);
    System.clearProperty(BASE_URL_PROPERTY);
  }

  private void handle(HttpExchange exchange) throws IOException {
    String method = exchange.getRequestMethod();
    String path = exchange.getRequestURI().getPath();
    String body;
    try (InputStream in = exchange.getRequestBody()) {
      body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }
    if (method.equals("GET") && path.endsWith("/campaigns")) {
      reply(exchange, 200, campaignsJson);
    } else if (method.equals("POST") && path.endsWith("/answers")) {
      answers.add(body);
      reply(exchange, 200, "{\"status\":\"ok\"}");
    } else if (method.equals("POST") && (path.endsWith("/visits") || path.endsWith("/screenshots"))) {
      reply(exchange, 200, "{\"status\":\"ok\"}");
    } else {
      reply(exchange, 404, "{\"status\":\"not found\"}");
    }
  }

  private static void reply(HttpExchange exchange, int status, String json) throws IOException {
    byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
    exchange.sendResponseHeaders(status, bytes.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(bytes);
    }
  }

  /**
   * Each campaign is a popup of two pages: a header, a required NPS score, a comment and two check
   * boxes with a Send button, then a last page that thanks and closes.
   */
  private static String campaigns(String... events) {
    StringBuilder json = new StringBuilder("{\"projectId\":" + PROJECT_ID + ",\"campaigns\":[");
    for (int i = 0; i < events.length; i++) {
      if (i > 0) {
        json.append(',');
      }
      json.append("{\"id\":").append(i + 1)
          .append(",\"event\":\"").append(events[i]).append('"')
          .append(",\"type\":\"POPUP\",\"autoclose\":0,\"progress\":{\"enabled\":true},\"pages\":[")
          .append("{\"id\":\"p1\",\"type\":\"REGULAR\",\"fields\":[")
          .append("{\"id\":\"title\",\"type\":\"HEADER\",\"value\":\"How are we doing?\"},")
          .append("{\"id\":\"nps\",\"type\":\"NPS\",\"required\":true,\"warning\":\"Pick a score\",")
          .append("\"value\":\"Would you recommend us?\",\"messages\":{\"negative\":\"Unlikely\",\"positive\":\"Likely\"}},")
          .append("{\"id\":\"comment\",\"type\":\"COMMENT\",\"value\":\"Anything to add?\",\"placeholder\":\"Your comment\"},")
          .append("{\"id\":\"topics\",\"type\":\"CHECK_BOXES\",\"value\":\"What did you use?\",")
          .append("\"items\":[{\"id\":\"search\",\"value\":\"Search\"},{\"id\":\"cart\",\"value\":\"Cart\"}]}],")
          .append("\"buttons\":[{\"id\":\"send\",\"type\":\"BUTTON\",\"value\":\"Send\"}]},")
          .append("{\"id\":\"p2\",\"type\":\"LAST\",\"fields\":[")
          .append("{\"id\":\"thanks\",\"type\":\"TEXT\",\"value\":\"Thank you!\"}],")
          .append("\"buttons\":[{\"id\":\"close\",\"type\":\"BUTTON\",\"value\":\"Close\"}]}]}");
    }
    return json.append("]}").toString();
  }
}
