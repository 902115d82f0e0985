package app.inject;

import dagger.hilt.android.flags.FragmentGetContextFix;

/** The root answers the fragment getContext() fix flag. */
public interface SingletonAccessor extends FragmentGetContextFix.FragmentGetContextFixEntryPoint {
}
