package app.core;

public abstract class ResponseBody {
}
