package app.ui3;

/** The activity component as TipsterDetailsActivity's injector sees it. */
public interface Ui3Component {
}
