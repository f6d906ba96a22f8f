// Stand-in for Glide's cache key type.
package O0;

public interface f {
}
