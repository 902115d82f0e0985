/*
 * A no-argument callback, so the host learns only that creation succeeded, not which tip was made.
 */
package app.betslip;

/** Told by the create-tip sheet once a tip was created (Home implements it). */
public interface TipCreationListener {
    void onTipCreationSuccessful();
}
