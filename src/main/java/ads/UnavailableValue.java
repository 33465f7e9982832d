/*
 * Both equals and hashCode throw NullPointerException on every call.
 */
package ads;

public final class UnavailableValue {
  @Override
  public final boolean equals(Object o) {
    throw null;
  }

  @Override
  public final int hashCode() {
    throw null;
  }
}
