/*
 * A callback that receives the key and value of each event delivered to it.
 */
package event.listener;

public interface EventListener2<K, V> {

    void onEvent(K k, V v);
}
