/*
 * Supplies the LoggingOptions of whatever implements it.
 */
package ads;

public interface SignalSource {
    LoggingOptions getLoggingOptions();
}
