// Short name of a two-argument consumer.
package d.f.b.a.b.k;

public interface b_2<T, U> {
    void a(T t, U u);
}
