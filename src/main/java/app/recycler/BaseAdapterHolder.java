/*
 * Abstract c1_2 subclass adding a RecyclerView field and required onBind and onRelease hooks.
 */
package app.recycler;

import androidx.recyclerview.widget.RecyclerView;

import c2.c1_2;

public abstract class BaseAdapterHolder extends c1_2 {
	public RecyclerView recyclerView;

	public abstract void onBind();

	public abstract void onRelease();
}
