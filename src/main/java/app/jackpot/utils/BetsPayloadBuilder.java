/*
 * Holds no members, and its private constructor prevents instances.
 */
package app.jackpot.utils;

/** Names the bet-payload building in the log (JackpotClickListener kind 0 uses its simple name as the tag). */
public final class BetsPayloadBuilder {
    private BetsPayloadBuilder() {
    }
}
