/*
 * Decides liveness by exact, case-sensitive comparison. Null and the four listed statuses give
 * false and anything else gives true, so "In_Play" is live and so is lower-case "match_finished".
 */
package app.status;

/** Fixture status helpers. */
public final class AppStatus {
    private AppStatus() {
    }

    /** A fixture is live once it has a status other than not started or one of the end states. */
    public static boolean isLive(String fixtureStatus) {
        return fixtureStatus != null
                && !fixtureStatus.equals("Not_Started")
                && !fixtureStatus.equals("Match_Finished")
                && !fixtureStatus.equals("Match_Cancelled")
                && !fixtureStatus.equals("Match_Postponed");
    }
}
