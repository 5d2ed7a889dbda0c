/*
 * Stand-in for the support library's Fragment: the platform's android.app.Fragment holds each
 * member that the app calls.
 */
package android.support.v4.app;

public class Fragment extends android.app.Fragment {
}
