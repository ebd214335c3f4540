/*
 * Mutable record of a list item: author, tag, title, summary, image and detail URLs, plus praise,
 * comment and read counts. Each setter returns the same instance so fields can be set in one
 * chain, and each getter returns the stored value unchanged. Four constructors cover these cases:
 * empty, every field, text fields only with counts left at 0, and tag plus title with random
 * counts.
 */
package cn.lorvedex.jhshop.entity;

public class NewInfo {

    /**
     * The preset name is kept by every constructor except the nine-argument one, which replaces
     * it.
     */
    private String UserName = "demo_user";//用户名
    private String Tag;//标签
    private String Title;//标题
    private String Summary;//摘要
    private String ImageUrl;//图片地址
    private int Praise;//赞
    private int Comment;//评论
    private int Read;//阅读
    private String DetailUrl;//详情地址

    /**
     * Returns this so calls chain, e.g. new NewInfo().setTag(t).setTitle(s).
     */
    public NewInfo setUserName(String userName) {
        UserName = userName;
        return this;
    }

    public NewInfo setTag(String tag) {
        Tag = tag;
        return this;
    }

    public NewInfo setTitle(String title) {
        Title = title;
        return this;
    }

    public NewInfo setSummary(String summary) {
        Summary = summary;
        return this;
    }

    public NewInfo setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
        return this;
    }

    public NewInfo setPraise(int praise) {
        Praise = praise;
        return this;
    }

    public NewInfo setComment(int comment) {
        Comment = comment;
        return this;
    }

    public NewInfo setRead(int read) {
        Read = read;
        return this;
    }

    public NewInfo setDetailUrl(String detailUrl) {
        DetailUrl = detailUrl;
        return this;
    }

    public String getUserName() {
        return UserName;
    }

    public String getTag() {
        return Tag;
    }

    public String getTitle() {
        return Title;
    }

    public String getSummary() {
        return Summary;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public int getPraise() {
        return Praise;
    }

    public int getComment() {
        return Comment;
    }

    public int getRead() {
        return Read;
    }

    public String getDetailUrl() {
        return DetailUrl;
    }

    public NewInfo() {
    }

    public NewInfo(String userName, String tag, String title, String summary, String imageUrl, int praise, int comment, int read, String detailUrl) {
        UserName = userName;
        Tag = tag;
        Title = title;
        Summary = summary;
        ImageUrl = imageUrl;
        Praise = praise;
        Comment = comment;
        Read = read;
        DetailUrl = detailUrl;
    }

    /**
     * Leaves Praise, Comment and Read at 0 and keeps UserName at its preset.
     */
    public NewInfo(String tag, String title, String summary, String imageUrl, String detailUrl) {
        Tag = tag;
        Title = title;
        Summary = summary;
        ImageUrl = imageUrl;
        DetailUrl = detailUrl;
    }

    /**
     * Fills the counts with random values. Math.random() is in [0,1) and the int cast truncates,
     * so Praise is 5 to 104, Comment 5 to 54 and Read 50 to 549.
     */
    public NewInfo(String tag, String title) {
        Tag = tag;
        Title = title;
        Praise = (int)(Math.random() * 100 + 5);
        Comment = (int)(Math.random() * 50 + 5);
        Read = (int)(Math.random() * 500 + 50);
    }

    /**
     * Lists all nine fields, quoting the string ones and printing unset strings as null.
     */
    @Override
    public String toString() {
        return "NewInfo{" +
                "UserName='" + UserName + '\'' +
                ", Tag='" + Tag + '\'' +
                ", Title='" + Title + '\'' +
                ", Summary='" + Summary + '\'' +
                ", ImageUrl='" + ImageUrl + '\'' +
                ", Praise=" + Praise +
                ", Comment=" + Comment +
                ", Read=" + Read +
                ", DetailUrl='" + DetailUrl + '\'' +
                '}';
    }
}
