package app.feature.content.article.mvp.view;

/**
 * What the article presenter asks of its page.
 */
public interface ArticleView {
    /**
     * The bottom bar's product label: its visibility, its text, and what a tap opens (a page link
     * when isPage, else the sheet of recommendProducts, a JSON list of the products).
     */
    void showProducts(int visibility, CharSequence number, boolean isPage, String title, String topicProductsPage, String recommendProducts);
}
