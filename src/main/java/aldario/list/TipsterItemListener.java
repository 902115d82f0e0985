package aldario.list;

/** What TipsterRankAdapter keeps as its click listener; TipsterUserClick casts it to the ranking page. */
public interface TipsterItemListener {
}
