package app.core;

/**
 * 表示接受单个输入参数且不返回任何结果的操作。与大多数函数式接口不同，
 * {@code ValueConsumer2} 预期通过副作用（side effects）来进行操作。
 *
 */
public interface ValueConsumer2<T> {

    /**
     * 对给定参数执行操作。
     *
     * @param item 输入参数
     */
    void accept(T item);
}
