// Stand-in for the tasks API's OnCompleteListener (short name).
package d.f.b.a.g;

public interface d_2<T> {
    void a(i_2<T> task);
}
