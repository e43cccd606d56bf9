// Stand-in for Architectury's EventFactory.
package dev.architectury.event;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

public class EventFactory {
    /**
     * Stops at an interrupting result, unlike Architectury's createLoop, which calls every
     * listener regardless of results.
     */
    @SafeVarargs
    public static <T> Event<T> createLoop(T... typeGetter) { return createEventResult(typeGetter); }

    @SafeVarargs
    @SuppressWarnings("unchecked")
    public static <T> Event<T> createEventResult(T... typeGetter) {
        Class<T> type = (Class<T>) typeGetter.getClass().getComponentType();
        List<T> listeners = new ArrayList<>();
        T invoker = (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            for (T listener : List.copyOf(listeners)) {
                if (method.invoke(listener, args) instanceof EventResult result && result.interruptsFurtherEvaluation()) return result;
            }
            return method.getReturnType() == void.class ? null : EventResult.pass();
        });
        return new Event<>() {
            public T invoker() { return invoker; }

            public void register(T listener) { listeners.add(listener); }
        };
    }
}
