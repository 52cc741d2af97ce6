package products;

import app.catalog.repository.AccountRepository;

/**
 * The use case that updates a product of the catalog. productRepository is the product store it
 * reads a product back from by uuid, for example when an update fails.
 */
public final class ProductUpdateUseCase {
    public final AccountRepository productRepository;

    public ProductUpdateUseCase(AccountRepository productRepository) {
        this.productRepository = productRepository;
    }
}
