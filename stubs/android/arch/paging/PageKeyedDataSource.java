// Stand-in for PageKeyedDataSource from android.arch.paging (paging-common), which no package
// registry reachable here serves. A data source whose pages are fetched by key: subclasses load
// the first page, the page after a key and the page before a key. Nothing in the app builds a
// PagedList from it, so only the shapes the one subclass overrides are here.
package android.arch.paging;

public abstract class PageKeyedDataSource<Key, Value> {

    public abstract void loadInitial(LoadInitialParams<Key> params, LoadInitialCallback<Key, Value> callback);

    public abstract void loadBefore(LoadParams<Key> params, LoadCallback<Key, Value> callback);

    public abstract void loadAfter(LoadParams<Key> params, LoadCallback<Key, Value> callback);

    /** What loadInitial is asked for; the app reads none of its values. */
    public static class LoadInitialParams<Key> {
    }

    /** Where loadInitial hands its first page; the app calls none of its methods. */
    public abstract static class LoadInitialCallback<Key, Value> {
    }

    /** What loadBefore and loadAfter are asked for; the app reads none of its values. */
    public static class LoadParams<Key> {
    }

    /** Where loadBefore and loadAfter hand their page; the app calls none of its methods. */
    public abstract static class LoadCallback<Key, Value> {
    }
}
