/*
 * With DAY, Counter adds a day count once 24 hours or more remain.
 */
package ke.co.ipandasoft.jackpotpredictions.core.timer;

/** The largest unit a Counter shows. */
public enum CounterTimeUnit {
    DAY, HOUR
}
