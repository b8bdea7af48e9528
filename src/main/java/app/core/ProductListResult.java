/*
 * Abstract result type whose payload is ProductListData, adding nothing to ResultBase.
 */
package app.core;

public abstract class ProductListResult extends ResultBase<ProductListData> {
}
