package parcel;

public interface Loadable {

    z4.e_2<LoadResult> load();
}
