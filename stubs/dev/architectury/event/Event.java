// Stand-in for Architectury's Event.
package dev.architectury.event;

public interface Event<T> {
    T invoker();

    /**
     * No unregister here, unlike Architectury's Event.
     */
    void register(T listener);
}
