/*
 * Maps int keys to values appended in nondecreasing key order. get returns the value of the
 * largest key not above the requested one, or the first value if the key is below every key. The
 * currentIndex cursor keeps its place between calls, so lookups near the previous one take few
 * steps.
 */
package ads;

import android.util.SparseArray;

public final class SparseTimeline<V>
{
    public final SparseArray<V> values;
    public int currentIndex;
    
    public SparseTimeline(final ValueConsumer<V> consumer) {
        this.values = new SparseArray<V>();
        // -1 means neither append nor get has run yet.
        this.currentIndex = -1;
    }
    
    public final void append(final int key, final V reference) {
        if (this.currentIndex == -1) {
            // Before the first append or get, the array must be empty.
            Checks.checkState(this.values.size() == 0);
            this.currentIndex = 0;
        }
        if (this.values.size() > 0) {
            final int lastKey = this.values.keyAt(this.values.size() - 1);
            // Keys must never decrease. An equal key replaces the last value, because
            // SparseArray.append falls back to put in that case.
            Checks.checkArgument(key >= lastKey);
            if (lastKey == key) {
                final SessionRef sessionRef = ((SampleMetadata)this.values.valueAt(this.values.size() - 1)).sessionRef;
            }
        }
        this.values.append(key, reference);
    }
    
    public final V get(final int key) {
        if (this.currentIndex == -1) {
            this.currentIndex = 0;
        }
        while (true) {
            final int currentIndex = this.currentIndex;
            // Steps back while the key is below the cursor's key. Example: keys 0, 10 and 20 with
            // the cursor at 2, get(15) steps back to 1, since 15 < 20.
            if (currentIndex <= 0 || key >= this.values.keyAt(currentIndex)) {
                break;
            }
            this.currentIndex = currentIndex - 1;
        }
        // Then steps forward while the next key is still at or below the requested one. In the
        // example the next key, 20, exceeds 15, so the value at key 10 is returned.
        while (this.currentIndex < this.values.size() - 1 && key >= this.values.keyAt(this.currentIndex + 1)) {
            ++this.currentIndex;
        }
        return this.values.valueAt(this.currentIndex);
    }
    
    public final V getLastValue() {
        return this.values.valueAt(this.values.size() - 1);
    }
}
