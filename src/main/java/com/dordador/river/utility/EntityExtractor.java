/*
 * Turns plain text plus a list of message entities (offset, length, type code, user ID) into a
 * SpannableStringBuilder carrying link, mention, command, monospace and style spans.
 * extractEntities sorts the entities by offset and hands them to extractRanges. extractRanges uses
 * intersectRange to split overlapping entities into non-overlapping ranges with merged type codes.
 * The text is then cut into an ordered run of TextCheckEntity pieces: uncovered gaps get code -1,
 * and covered pieces keep their codes and user ID. fillTextWithEntities appends the pieces in
 * order, choosing spans by code, and looks up mentioned users through Repository. splice is a
 * standalone array helper.
 */
package com.dordador.river.utility;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import com.dordador.river.data.Repository;
import com.dordador.river.models.ProxyUser;
import com.dordador.river.module.logger.Logger;
import com.dordador.river.ui.components.TextStyleSpan;
import com.dordador.river.ui.components.URLSpanBotCommand;
import com.dordador.river.ui.components.URLSpanMono;
import com.dordador.river.ui.components.URLSpanNoUnderline;
import com.dordador.river.ui.components.URLSpanUserMention;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import msg.CoreTypes;

public class EntityExtractor {
    /**
     * Fill text with entities
     *
     * @param text     Chars
     * @param entities entities list
     * @return SpannableStringBuilder
     */
    public static SpannableStringBuilder fillTextWithEntities(CharSequence text, List<CoreTypes.MessageEntity> entities) {
        // A null or empty entity list returns the text unchanged in a new builder; otherwise the
        // output is the pieces joined in order.
        if (entities != null && entities.size() != 0) {
            SpannableStringBuilder spanned = new SpannableStringBuilder();
            for (TextCheckEntity item : extractEntities(text, entities)) {
                // Collects the style flags from codes 0 and 1; it is applied only at the end, and
                // only when no other code created a spannable for the piece.
                TextStyleSpan.TextStyleRun textStyleRun = new TextStyleSpan.TextStyleRun();

                // A piece from an overlap can carry several codes, and filled keeps it from being
                // appended more than once by the link and mention cases.
                boolean filled = false;
                // The first code that needs a spannable creates it from the piece text, and later
                // codes add their spans to that same object.
                Spannable oldStyle = null;
                for (int i = 0; i < item.types.length; i++) {
                    switch (item.types[i]) {
                        // Codes 0 and 1 create no span here; they only merge their flag value into
                        // textStyleRun.
                        case 0:
                            TextStyleSpan.TextStyleRun run = new TextStyleSpan.TextStyleRun();
                            run.flags = 1;
                            textStyleRun.merge(run);
                            break;
                        case 1:
                            run = new TextStyleSpan.TextStyleRun();
                            run.flags = 2;
                            textStyleRun.merge(run);
                            break;
                        case 4: {
                            if (oldStyle == null) {
                                oldStyle = new SpannableString(item.text);
                            }
                            if (!item.text.toString().startsWith("mailto:")) {
                                item.text = "mailto:" + item.text;
                            }
                            URLSpanNoUnderline span = new URLSpanNoUnderline(item.text.toString());
                            oldStyle.setSpan(span, 0, oldStyle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            if (!filled) {
                                spanned.append(oldStyle);
                                filled = true;
                            }
                            break;
                        }
                        case 2: {
                            // Label choice: "@" plus the stored username if it is non-empty;
                            // otherwise the piece text if it starts with "@"; otherwise
                            // ProxyUser.formatName. When the user is not found, the raw piece text
                            // is used.
                            if (oldStyle == null) {
                                ProxyUser user = Repository.getInstance().users().getUser(item.userID);
                                if (user != null) {
                                    String userName = user.username;
                                    if (userName != null && !userName.isEmpty()) {
                                        oldStyle = new SpannableString("@" + user.username);
                                    } else if (item.text != null && !item.text.toString().isEmpty() && item.text.toString().startsWith("@")) {
                                        oldStyle = new SpannableString(item.text);
                                    } else {
                                        oldStyle = new SpannableString(ProxyUser.formatName(user));
                                    }
                                } else {
                                    oldStyle = new SpannableString(item.text);
                                }
                            }
                            // The user is looked up again here, so the span gets the repository's
                            // user, or null if the ID is unknown.
                            URLSpanUserMention span = new URLSpanUserMention(Repository.getInstance().users().getUser(item.userID), oldStyle.toString(), "", 1);
                            oldStyle.setSpan(span, 0, oldStyle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            if (!filled) {
                                spanned.append(oldStyle);
                                filled = true;
                            }
                            break;
                        }
                        case 3: {
                            if (oldStyle == null) {
                                oldStyle = new SpannableString(item.text);
                            }
                            if (!item.text.toString().startsWith("rvr://") && !item.text.toString().startsWith("http://") && !item.text.toString().startsWith("https://") && !item.text.toString().startsWith("ftp://") && !item.text.toString().startsWith("ftps://")) {
                                item.text = "http://" + item.text;
                            }
                            URLSpanNoUnderline span = new URLSpanNoUnderline(item.text.toString());
                            oldStyle.setSpan(span, 0, oldStyle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            if (!filled) {
                                spanned.append(oldStyle);
                                filled = true;
                            }
                            break;
                        }
                        case 6: {
                            if (oldStyle == null) {
                                oldStyle = new SpannableString(item.text);
                            }
                            // Marks the whole piece as monospace.
                            URLSpanMono mono = new URLSpanMono(item.text, 0, oldStyle.length(), (byte) 0);
                            oldStyle.setSpan(mono, 0, oldStyle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            if (!filled) {
                                spanned.append(oldStyle);
                                filled = true;
                            }
                            break;
                        }
                        case 7: {
                            if (oldStyle == null) {
                                oldStyle = new SpannableString(item.text);
                            }
                            // Commands are stored with a leading "/" in the span, added if the
                            // piece lacks it; the shown text is unchanged.
                            if (!item.text.toString().startsWith("/")) {
                                item.text = "/" + item.text;
                            }
                            URLSpanBotCommand mono = new URLSpanBotCommand(item.text.toString(), 0, null);
                            oldStyle.setSpan(mono, 0, oldStyle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            if (!filled) {
                                spanned.append(oldStyle);
                                filled = true;
                            }
                            break;
                        }
                        case 8: {
                            if (oldStyle == null) {
                                oldStyle = new SpannableString(item.text);
                            }
                            // A mention span with no user object; the piece text serves as its
                            // label.
                            URLSpanUserMention span = new URLSpanUserMention(null, oldStyle.toString(), "", 1);
                            oldStyle.setSpan(span, 0, oldStyle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                            if (!filled) {
                                spanned.append(oldStyle);
                                filled = true;
                            }
                            break;
                        }

                        // Every other code, including -1 for gap pieces, appends the text plainly.
                        // Setting oldStyle here also skips the style-only block below.
                        default:
                            oldStyle = SpannableStringBuilder.valueOf(item.text);
                            spanned.append(oldStyle);
                            break;
                    }
                }

                // Reached only by pieces whose codes are all 0 or 1, for example {0, 1}; both
                // flags are merged into one TextStyleSpan.
                if (oldStyle == null) {
                    oldStyle = new SpannableString(item.text);
                    TextStyleSpan span = new TextStyleSpan(textStyleRun);
                    oldStyle.setSpan(span, 0, oldStyle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spanned.append(oldStyle);
                }

            }
            return spanned;
        } else {
            return new SpannableStringBuilder(text);
        }
    }

    /**
     * Produces the ordered pieces. Concatenated, they reproduce the text from its start to the end
     * of the last range, plus any tail.
     */
    private static ArrayList<TextCheckEntity> extractEntities(CharSequence text, List<CoreTypes.MessageEntity> entities) {
        // Sorts a copy by offset, leaving the caller's list in its order; extractRanges only
        // compares neighbours, so it needs this order.
        ArrayList<CoreTypes.MessageEntity> arrayEntities = new ArrayList<>(entities);
        Collections.sort(arrayEntities, new Comparator<CoreTypes.MessageEntity>() {
            @Override
            public int compare(CoreTypes.MessageEntity messageEntity, CoreTypes.MessageEntity messageEntity2) {
                return Integer.compare(messageEntity.getOffset(), messageEntity2.getOffset());
            }
        });

        final ArrayList<TextCheckEntity> arrayList = new ArrayList<>();
        // Index of the last character; the first range adds a leading gap only when it starts
        // inside the text.
        int xMax = text.length() - 1;
        String str = text.toString();
        ITypedRange[] ranges = new ITypedRange[arrayEntities.size()];
        for (int a = 0; a < arrayEntities.size(); a++) {
            CoreTypes.MessageEntity entity = arrayEntities.get(a);
            // Each entity becomes a half-open range [offset, offset + length) with its single type
            // code; for example, offset 4 and length 3 give [4,7).
            ranges[a] = new ITypedRange(entity.getOffset(), entity.getOffset() + entity.getLength(), new Integer[]{
                    entity.getType().getNumber()
            }, entity.getUserID());

        }

        // From here the ranges are sorted by start and no longer overlap, though they may touch.
        ranges = extractRanges(ranges);
        SortedRanges[] sortedRanges = new SortedRanges[ranges.length];
        for (int i = 0; i < ranges.length; i++) {
            ITypedRange cc = ranges[i];
            sortedRanges[i] = new SortedRanges(cc.end - cc.start, cc.start, cc.types, cc.userID);
        }

        try {
            for (int i = 0; i < sortedRanges.length; i++) {
                SortedRanges floor = sortedRanges[i];
                if (i == 0) {
                    // Text before the first range becomes a gap piece; with a first range at
                    // offset 4, characters 0 to 3 become a piece with code -1.
                    if (floor.offset != 0 && floor.offset <= xMax) {
                        CharSequence fullstr = str.substring(0, floor.offset);
                        arrayList.add(new TextCheckEntity(fullstr, -1));
                    }
                }
                // Text between the previous range's end and this range's start becomes a gap
                // piece, unless the two touch or share a start. For example, previous [2,5) and
                // current start 7 give a gap [5,7).
                if (i > 0 && i < xMax) {
                    SortedRanges previous = sortedRanges[i - 1];
                    int nextOffset = (previous.offset + previous.length);
                    int floorOffset = floor.offset;
                    if (nextOffset != floorOffset && previous.offset != floorOffset) {
                        CharSequence fullstr = str.substring(previous.offset + previous.length, floorOffset);
                        arrayList.add(new TextCheckEntity(fullstr, -1));
                    }
                }

                // The range's own piece keeps its merged codes and user ID.
                CharSequence fullstr = str.substring(floor.offset, floor.offset + floor.length);
                TextCheckEntity entity = new TextCheckEntity(fullstr, floor.types, floor.userID);
                arrayList.add(entity);

                if (i == sortedRanges.length - 1) {
                    // After the last range, any remaining text becomes a trailing gap piece.
                    if (str.length() != floor.offset + floor.length) {
                        CharSequence fullstr1 = str.substring(floor.offset + floor.length);
                        arrayList.add(new TextCheckEntity(fullstr1, -1));
                    }
                }
            }
        } catch (Exception e) {
            // An exception, such as a range reaching past the text, is logged, and the pieces
            // collected so far are returned, so the result can stop short of the full text.
            Logger.e("CheckEntity", e);
        }


        return arrayList;
    }

    /**
     * Half-open range [start, end) with the entity type codes that apply to it.
     */
    static class ITypedRange {
        int start;
        int end;
        Integer[] types;
        /**
         * Zero means no user; for an overlap, intersectRange falls back to the other range's ID.
         */
        long userID;

        public ITypedRange(int start, int end, Integer[] types, long userID) {
            this.start = start;
            this.end = end;
            this.types = types;
            this.userID = userID;
        }
    }

    /**
     * Splits two ranges, a starting at or before b, into non-overlapping parts. The overlap gets
     * the union of both type sets, with duplicates dropped and order taken from HashMap iteration.
     * Returns null when either range is empty, when a starts after b, when they do not overlap, or
     * when they only touch (b starts at a's end). Each part keeps the user ID of the range its
     * types come from; the overlap takes a's, or b's when a has none. Example:
     * a = [0,5){0} and b = [3,8){3} give [0,3){0}, [3,5){0,3} and [5,8){3}.
     */
    private static ITypedRange[] intersectRange(ITypedRange a, ITypedRange b) {
        boolean aEmpty = a.start == a.end;
        boolean bEmpty = b.start == b.end;

        int aStart = a.start;
        int aEnd = a.end;
        int bStart = b.start;
        int bEnd = b.end;

        // The map is used as a set, so a code present in both ranges appears once in the merged
        // array.
        HashMap<Integer, Integer> types = new HashMap<>();
        for (int i = 0; i < a.types.length; i++) {
            types.put(a.types[i], a.types[i]);
        }

        for (int i = 0; i < b.types.length; i++) {
            types.put(b.types[i], b.types[i]);
        }

        if (!aEmpty && !bEmpty) {
            Integer[] sum = new Integer[types.values().size()];
            types.values().toArray(sum);
            long sumUserID = a.userID != 0 ? a.userID : b.userID;
            // Case where b starts inside a and runs past a's end. With equal starts there is no
            // leading part: a=[2,6) and b=[2,9) give [2,6) with both code sets, then [6,9) with
            // b's.
            if (aStart <= bStart && bStart < aEnd && aEnd < bEnd) {
                if (aStart != bStart) {

                    return new ITypedRange[]{
                            new ITypedRange(aStart, bStart, a.types, a.userID),
                            new ITypedRange(bStart, aEnd, sum, sumUserID),
                            new ITypedRange(aEnd, bEnd, b.types, b.userID),
                    };
                } else {
                    return new ITypedRange[]{
                            new ITypedRange(bStart, aEnd, sum, sumUserID),
                            new ITypedRange(aEnd, bEnd, b.types, b.userID),
                    };
                }
            } else if (aStart <= bStart && bStart <= bEnd && bEnd <= aEnd) {
                if (aStart == bStart && aEnd == bEnd) {
                    return new ITypedRange[]{
                            new ITypedRange(bStart, bEnd, sum, sumUserID),
                    };

                } else if (aStart != bStart && aEnd == bEnd) {
                    return new ITypedRange[]{
                            new ITypedRange(aStart, bStart, a.types, a.userID),
                            new ITypedRange(bStart, bEnd, sum, sumUserID),
                    };

                } else if (aStart == bStart && aEnd != bEnd) {

                    return new ITypedRange[]{
                            new ITypedRange(bStart, bEnd, sum, sumUserID),
                            new ITypedRange(bEnd, aEnd, a.types, a.userID),
                    };

                } else {

                    // Strictly nested: a=[0,10) and b=[3,5) give [0,3) with a's codes, [3,5) with
                    // both, and [5,10) with a's.
                    return new ITypedRange[]{
                            new ITypedRange(aStart, bStart, a.types, a.userID),
                            new ITypedRange(bStart, bEnd, sum, sumUserID),
                            new ITypedRange(bEnd, aEnd, a.types, a.userID),
                    };
                }
            }
        }
        return null;
    }

    /**
     * One output piece: its text, the type codes that apply to it, and a user ID (0 unless set).
     * The int constructors wrap a single code, such as -1 for a gap, into an array.
     */
    public static class TextCheckEntity {
        public TextCheckEntity(CharSequence text, int type) {
            this.text = text;
            this.types = new Integer[]{
                    type
            };
        }

        public TextCheckEntity(CharSequence text, int type, long userID) {
            this.text = text;
            this.types = new Integer[]{
                    type
            };
            this.userID = userID;
        }

        public TextCheckEntity(CharSequence text, Integer[] types) {
            this.text = text;
            this.types = types;
        }

        public TextCheckEntity(CharSequence text, Integer[] types, long userID) {
            this.text = text;
            this.types = types;
            this.userID = userID;
        }


        long userID = 0;
        CharSequence text;
        Integer[] types;
    }

    /**
     * The same data as ITypedRange, stored as offset and length, which extractEntities uses to cut
     * substrings.
     */
    public static class SortedRanges {
        int length;
        int offset;
        Integer[] types;
        long userID;

        public SortedRanges(int length, int offset, Integer[] type, long userID) {
            this.length = length;
            this.offset = offset;
            this.types = type;
            this.userID = userID;
        }

        @Override
        public String toString() {
            return "length : " + length + " offset : " + offset + " types : " + types.toString() + " userID : " + userID;
        }
    }

    /**
     * Walks neighbouring pairs in start order. Each overlap is replaced by its split parts, and
     * the scan starts again from the first pair. Pairs that are disjoint or only touch make
     * intersectRange return null, so the scan moves on.
     */
    private static ITypedRange[] extractRanges(ITypedRange[] entities) {
        List<ITypedRange> initialList = new ArrayList<>(Arrays.asList(entities));
        int i = 1;
        while (i < initialList.size()) {
            ITypedRange a = initialList.get(i - 1);
            ITypedRange b = initialList.get(i);
            ITypedRange[] res = intersectRange(a, b);
            if (res != null && res.length > 0) {
                // Removes a, then steps i back so that it points at b's new slot, and removes b.
                initialList.remove(i - 1);//a
                i--;
                initialList.remove(i);//b
                // The insert position only needs to be in range, because the list is re-sorted by
                // start straight after.
                int index = i - 1;
                if (index < 0) {
                    index = 0;
                }
                List<ITypedRange> r = Arrays.asList(res);
                initialList.addAll(index, r);
                // Collections.sort is stable, so parts with equal starts keep their insertion
                // order.
                Collections.sort(initialList, new Comparator<ITypedRange>() {
                    @Override
                    public int compare(ITypedRange range, ITypedRange t1) {
                        return Integer.compare(range.start, t1.start);
                    }
                });

                // The scan restarts because the new parts may overlap ranges earlier in the list.
                // Example: [0,5){0} and [3,8){3} become three touching parts, and the next pass
                // finds no overlaps.
                i = 1;
            } else {
                i++;
            }
        }
        ITypedRange[] result = new ITypedRange[initialList.size()];
        for (int j = 0; j < result.length; j++) {
            result[j] = initialList.get(j);
        }
        return result;
    }

    /**
     * Returns a new array with length elements removed at offset and the replacement inserted
     * there; arr itself is not modified. For example, [a,b,c,d] with offset 1, length 2 and
     * replacement x gives [a,x,d], whose size is 4 - 2 + 1 = 3.
     */
    public static <T> T[] splice(T[] arr, int offset, int length, T... replacement) {
        // A negative offset counts from the end: -2 on a five-element array becomes 3.
        if (offset < 0) offset += arr.length;
        // Array.newInstance keeps the runtime component type of arr, so the result is a true T[]
        // rather than an Object[].
        @SuppressWarnings("unchecked") T[] ret = (T[]) Array.newInstance(
                arr.getClass().getComponentType(), arr.length - length + replacement.length);
        System.arraycopy(arr, 0, ret, 0, offset);
        if (replacement.length > 0) System.arraycopy(replacement, 0, ret, offset, replacement.length);
        // The tail after the removed span is copied only if any elements remain there.
        if (offset + length != arr.length)
            System.arraycopy(arr, offset + length, ret, offset + replacement.length, arr.length - offset - length);
        return ret;
    }

}
