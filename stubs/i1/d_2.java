// Stand-in for Glide's object key: a key made of one value.
package i1;

public final class d_2 implements O0.f {
    public final Object value;

    public d_2(Object value) {
        this.value = value;
    }
}
