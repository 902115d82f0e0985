/*
 * Declares a single accessor that returns some value as an Object.
 */
package reflect;

public interface ValueSupplier {
    Object getValue();
}
