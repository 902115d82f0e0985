package app.viewmodel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

/** Hilt's view model component: the view models by class. */
public interface ViewModelEntryPoint extends HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.android.components.ViewModelComponent {
}
