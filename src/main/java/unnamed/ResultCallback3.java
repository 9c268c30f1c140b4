/*
 * Package-private callback that receives a LoadResult holding a TResult value.
 */
package unnamed;

interface ResultCallback3<TResult> {
    void onResult(LoadResult<TResult> result);
}
