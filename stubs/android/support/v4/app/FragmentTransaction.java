// Stand-in for the support library's FragmentTransaction: a(int, Fragment) adds, a() commits.
package android.support.v4.app;

public class FragmentTransaction {

    final android.app.FragmentTransaction transaction;

    FragmentTransaction(android.app.FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    public FragmentTransaction a(int containerViewId, Fragment fragment) {
        transaction.add(containerViewId, fragment);
        return this;
    }

    public int a() {
        return transaction.commit();
    }
}
