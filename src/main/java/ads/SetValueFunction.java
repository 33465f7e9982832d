package ads;

public final class SetValueFunction implements TransformFunction {
    public final String name;
    public final StoredValue value;

    public SetValueFunction(String str, StoredValue storedValue) {
        this.name = str;
        this.value = storedValue;
    }

    @Override // ads.TransformFunction
    public final Object apply(Object obj) {
        String str = this.name;
        StoredValue storedValue = this.value;
        ValueStore store = (ValueStore) obj;
        store.setValue(str, storedValue);
        return store;
    }
}
