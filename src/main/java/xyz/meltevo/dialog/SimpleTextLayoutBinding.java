/*
 * View binding for a layout with a ConstraintLayout root and a title TextView.
 */
package xyz.meltevo.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class SimpleTextLayoutBinding implements ViewBinding {

  public final ConstraintLayout container;

  public final TextView title;

  public SimpleTextLayoutBinding(ConstraintLayout container, FloatingActionButton dismiss,
      ImageView expand, TextView title, RecyclerView list, ConstraintLayout topbar) {
    this.container = container;

    this.title = title;
  }

  @Override
  public View getRoot() {
    // The container passed to the constructor is the root view.
    return container;
  }
}
