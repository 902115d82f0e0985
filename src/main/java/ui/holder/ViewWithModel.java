/*
 * Immutable pair that holds a view and the UiState it is shown with, so the two travel as one
 * value.
 */
package ui.holder;

import androidx.appcompat.widget.x_2;

import state.UiState;

public final class ViewWithModel {
   public final x_2 view;
   public final UiState model;

   public ViewWithModel(x_2 view, UiState model) {
      this.view = view;
      this.model = model;
   }
}
