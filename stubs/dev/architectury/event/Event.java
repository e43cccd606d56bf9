// Stand-in for Architectury's Event: listeners called through an invoker.
package dev.architectury.event;

public interface Event<T> {
    T invoker();

    void register(T listener);
}
