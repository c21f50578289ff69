// Stand-in for the SmartRefreshLayout library's refresh layout interface.
package k0;

public interface i_2 {
}
