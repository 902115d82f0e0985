/*
 * Three fixed kinds; TipDetailsActivity uses INFO for its login prompt.
 */
package messages;

/** Kind of an in-app message (InfoDialogs). */
public enum MessageType {
    ERROR,
    INFO,
    SUCCESS
}
