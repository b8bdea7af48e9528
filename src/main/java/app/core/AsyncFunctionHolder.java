package app.core;

public interface AsyncFunctionHolder {

    /**
     * 处理传入的对象, 返回 CallbackFuture 对象.
     *
     * @param id 传入的对象;
     * @return CallbackFuture对象
     */
    CallbackFuture apply(Object id) throws Exception;
}
