// Stand-in for the support library's page change listener: a(int) is told the selected page.
package android.support.v4.view;

public interface aj {

    void a(int position);
}
