/*
 * Lists the catalog loading operations: categories, contents, showcases, banners, galleries, news,
 * merchandise, promotions and search. Every method returns void and takes only String arguments,
 * even the limits, counts and page values. Loaded data must therefore reach callers some way other
 * than a return value. Several operations have overloads that differ only in extra string
 * arguments.
 */
package tv.chili.catalog.android.services;

public interface CatalogService {

    void readSubCategories(String userId, String limit);

    void readTypeContents(String userId, String limit);

    /**
     * Load a content details.
     *
     * @param contentId the content id to load its details
     */
    void readContentDetails(String contentId);

    /**
     * Load child contents of a content.
     *
     * @param contentId the content id to load its children
     */
    void readContentChildren(String contentId);

    void readContentVideos(String contentId);

    void readContents(String userId);

    void readCategories(String categoryId);
    /**
     * Same as the one-argument form plus a date string; both overloads must be implemented.
     */
    void readCategories(String categoryId, final String date);

    void readHomeVideoDetails(String homeVideoId);

    void readCategoryContents(String categoryType, String startDate);

    void readChildContents(String categoryType, String startDate);


    void readShowcase(String id);

    /**
     * The limit is a String, so any number must be formatted by the caller.
     */
    void readShowcaseContents(String showcaseId, String limit);

    void readShowcases();

    void readShowcases(String shelfCategory);

    void readShowcasesSection(String shelfCategory);

    void readShowcasesChild(String cid);

    void readBanners(String sectionId, String countProvider);
    /**
     * Variant without the count argument.
     */
    void readBanners(String sectionId);

    void readContentSiblings (String contentId, String userId);

    void readSeasonSiblingContents(String contentId, String userId);

    void readSeasonChaptersContents(String contentId, String userId);

    /* READ GALLERIES CONTENT */
    void readGalleries(String queryType);

    /**
     * Overload taking three strings in place of the single query type.
     */
    void readGalleries(String time, String readPage, String beforeListSize);

    void readGallery(String id, String getMainGallery);

    void readRelatedContents(String programId, String hasAccess);

    void readMerchandise(String content);

    void readNews(String before, String after);

    void readNewsList(String contentType);

    /**
     * Paged form of readNewsList, with page and limit also passed as strings.
     */
    void readNewsList(String queryType, String page, String limit);

    void readPromotionContents(String time, String location);

    void search(String query, String type);
}
