package app.viewmodel;

/** The activity component as the fragment components' parent. */
public interface ViewModelComponentHolder {
}
