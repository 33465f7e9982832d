/*
 * Function that writes its fixed name and value into the ValueStore it receives and returns that
 * same store, so calls can be chained; a non-ValueStore input throws ClassCastException.
 */
package ads;

public final class SetValueFunction implements TransformFunction {
    public final String name;
    public final StoredValue value;

    public SetValueFunction(String name, StoredValue value) {
        this.name = name;
        this.value = value;
    }

    @Override // ads.TransformFunction
    public final Object apply(Object input) {
        ValueStore store = (ValueStore) input;
        store.setValue(this.name, this.value);
        return store;
    }
}
