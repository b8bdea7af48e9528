package app.core;

/** A data source that reads over HTTP. */
public interface TransferDataSource extends DataSource {
}
