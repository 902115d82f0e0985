package app.viewmodel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/** Hilt's fragment component: it hands out the fragments' view model factories. */
public interface ViewModelComponentEntryPoint extends DefaultViewModelFactories.FragmentEntryPoint, dagger.hilt.android.components.FragmentComponent {
}
