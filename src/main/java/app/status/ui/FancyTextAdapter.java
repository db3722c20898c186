/*
 * Binds a list of TextItem entries to RecyclerView rows and shows each entry's text restyled
 * according to the row's position. onCreateViewHolder inflates zz_text_row into a TextRowHolder,
 * and onBindViewHolder passes the position to that holder's bind, which reads the item at the same
 * index from the shared items list. Positions 0 to 6 map every character through one of the
 * holder's per-letter methods, position 8 wraps characters in brackets, and positions 7 and 9 to
 * 31 insert a symbol after each non-space character; any other position leaves the text as it is.
 * bind then passes the result to the item's setText, displays it through getText, and gives the
 * row container a new click listener built from the adapter and the holder. If TextItem keeps what
 * setText receives, the next bind of the same row starts from styled text, so the mapping methods
 * return their own output unchanged and the insertion cases check for their symbol first, which
 * keeps styles from stacking.
 */
package app.status.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nornerio.fmstatussaver.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import models.TextItem;

import java.util.ArrayList;

/**
 * Extends the raw RecyclerView.Adapter type, so onCreateViewHolder and onBindViewHolder work with
 * the base ViewHolder and the holder has to be cast back to TextRowHolder when bound.
 */
public final class FancyTextAdapter extends RecyclerView.Adapter {
    /**
     * Read only in onCreateViewHolder, where it supplies the LayoutInflater, so inflated rows take
     * their theme and resources from this context.
     */
    public Context context;
    /**
     * This is the same list object the constructor received, not a copy, so the caller and the
     * adapter share its entries; bind also changes the TextItem objects in it through setText.
     * Since the index also picks the style, changing the order of the list changes which style
     * each entry gets.
     */
    public final ArrayList<TextItem> items;
    /**
     * Stored from the constructor, but no method in this class calls onRowClick directly; row
     * clicks go through a TextRowClickListener that receives the adapter and so can reach this
     * public field.
     */
    public OnRowClickListener listener;

    /**
     * Single-method callback that takes one String, so callers can supply it as a lambda.
     */
    public interface OnRowClickListener {
        void onRowClick(String text);
    }

    /**
     * Stores all three references exactly as given, with no null checks; a null list only fails
     * later, when getItemCount or bind reads it.
     */
    public FancyTextAdapter(Context context, ArrayList<TextItem> arrayList, OnRowClickListener onRowClickListener) {
        this.context = context;
        this.items = arrayList;
        this.listener = onRowClickListener;
    }

    @Override
    public int getItemCount() {
        // The row count follows the list size. Because bind also treats the position as a style
        // index, only rows 0 to 31 get a style; rows at 32 and above show their text unchanged.
        return this.items.size();
    }

    /**
     * The cast in the body holds only because onCreateViewHolder builds a TextRowHolder for every
     * viewType; a second view type would need its own holder check here before the cast.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextRowHolder) holder).bind(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself; passing parent
        // still lets the root's layout parameters be resolved against the list.
        View view = LayoutInflater.from(this.context).inflate(R.layout.zz_text_row, parent, false);
        return new TextRowHolder(view);
    }

    /**
     * Inner (non-static) class, so bind can read FancyTextAdapter.this.items; the views are looked
     * up once per inflated row and then reused every time the row is bound again.
     */
    public final class TextRowHolder extends RecyclerView.ViewHolder {
        public RelativeLayout rowContainer;
        public TextView textView;

        public TextRowHolder(View view) {
            super(view);
            // Both ids must exist in zz_text_row; if either lookup returns null, bind throws when
            // it first uses that field.
            this.rowContainer = view.findViewById(R.id.view_fancy_text_row_container);
            this.textView = view.findViewById(R.id.tv_view_fancy_text_row);
            ImageView imageView = view.findViewById(R.id.img_view_fancy_text_row);
        }

        public final char toHookLetter(char c) {
            if (c == 'A' || c == 'a') {
                return 'A';
            }
            if (c == 'B' || c == 'b') {
                return '\u0181';
            }
            if (c == 'C' || c == 'c') {
                return '\u0187';
            }
            if (c == 'D' || c == 'd') {
                return '\u018a';
            }
            if (c == 'E' || c == 'e') {
                return '\u0404';
            }
            if (c == 'F' || c == 'f') {
                return '\u0191';
            }
            if (c == 'G' || c == 'g') {
                return '\u0193';
            }
            if (c == 'H' || c == 'h') {
                return '\u04c7';
            }
            if (c == 'I' || c == 'i') {
                return '\u0196';
            }
            if (c == 'J' || c == 'j') {
                return '\u0286';
            }
            if (c == 'K' || c == 'k') {
                return '\u0198';
            }
            if (c == 'L' || c == 'l') {
                return '\u053c';
            }
            if (c == 'M' || c == 'm') {
                return 'M';
            }
            if (c == 'N' || c == 'n') {
                return '\u019d';
            }
            if (c == 'O' || c == 'o') {
                return '\u01a0';
            }
            if (c == 'P' || c == 'p') {
                return '\u01a4';
            }
            if (c == 'Q' || c == 'q') {
                return '\u01a2';
            }
            if (c == 'R' || c == 'r') {
                return '\u01a6';
            }
            if (c == 'S' || c == 's') {
                return '\u01a7';
            }
            if (c == 'T' || c == 't') {
                return '\u01ac';
            }
            if (c == 'U' || c == 'u') {
                return '\u01b2';
            }
            if (c == 'V' || c == 'v') {
                return '\u0194';
            }
            if (c == 'W' || c == 'w') {
                return '\u019c';
            }
            if (c == 'X' || c == 'x') {
                return '\u04b2';
            }
            if (c == 'Y' || c == 'y') {
                return '\u01b3';
            }
            if (c == 'Z' || c == 'z') {
                return '\u0224';
            }
            // Digits, spaces, punctuation and any non-ASCII character, including this method's
            // non-ASCII results, come back unchanged.
            return c;
        }

        public final char toAccentLetter(char c) {
            if (c == 'A' || c == 'a') {
                return '\u00c3';
            }
            if (c == 'B' || c == 'b') {
                return '\u03b2';
            }
            if (c == 'C' || c == 'c') {
                return '\u010c';
            }
            if (c == 'D' || c == 'd') {
                return '\u010e';
            }
            if (c == 'E' || c == 'e') {
                return '\u1eb8';
            }
            if (c == 'F' || c == 'f') {
                return '\u0191';
            }
            if (c == 'G' || c == 'g') {
                return '\u011e';
            }
            if (c == 'H' || c == 'h') {
                return '\u0124';
            }
            if (c == 'I' || c == 'i') {
                return '\u012e';
            }
            if (c == 'J' || c == 'j') {
                return '\u0134';
            }
            if (c == 'K' || c == 'k') {
                return '\u040c';
            }
            if (c == 'L' || c == 'l') {
                return '\u0139';
            }
            if (c == 'M' || c == 'm') {
                return '\u03fb';
            }
            if (c == 'N' || c == 'n') {
                return '\u0147';
            }
            if (c == 'O' || c == 'o') {
                return '\u1ed6';
            }
            if (c == 'P' || c == 'p') {
                return '\u01a4';
            }
            if (c == 'Q' || c == 'q') {
                return '\u01ea';
            }
            if (c == 'R' || c == 'r') {
                return '\u0158';
            }
            if (c == 'S' || c == 's') {
                return '\u015c';
            }
            if (c == 'T' || c == 't') {
                return '\u0164';
            }
            if (c == 'U' || c == 'u') {
                return '\u01d7';
            }
            if (c == 'V' || c == 'v') {
                return '\u03cb';
            }
            if (c == 'W' || c == 'w') {
                return '\u0174';
            }
            if (c == 'X' || c == 'x') {
                return '\u0416';
            }
            if (c == 'Y' || c == 'y') {
                return '\u040e';
            }
            if (c == 'Z' || c == 'z') {
                return '\u017b';
            }
            // Anything that is not one of the 52 ASCII letters is returned as given.
            return c;
        }

        public final char toCherokeeLetter(char c) {
            if (c == 'A' || c == 'a') {
                return '\u13aa';
            }
            if (c == 'B' || c == 'b') {
                return 'b';
            }
            if (c == 'C' || c == 'c') {
                return '\u13df';
            }
            if (c == 'D' || c == 'd') {
                return '\u13a0';
            }
            if (c == 'E' || c == 'e') {
                return '\u13ac';
            }
            if (c == 'F' || c == 'f') {
                return 'f';
            }
            if (c == 'G' || c == 'g') {
                return '\u13b6';
            }
            if (c == 'H' || c == 'h') {
                return 'h';
            }
            if (c == 'I' || c == 'i') {
                return '\u13a5';
            }
            if (c == 'J' || c == 'j') {
                return 'j';
            }
            if (c == 'K' || c == 'k') {
                return '\u13e6';
            }
            if (c == 'L' || c == 'l') {
                return '\u13de';
            }
            if (c == 'M' || c == 'm') {
                return 'm';
            }
            if (c == 'N' || c == 'n') {
                return '\u13c1';
            }
            if (c == 'O' || c == 'o') {
                return '\u13be';
            }
            if (c == 'P' || c == 'p') {
                return '\u13e2';
            }
            if (c == 'Q' || c == 'q') {
                return 'q';
            }
            if (c == 'R' || c == 'r') {
                return '\u13d2';
            }
            if (c == 'S' || c == 's') {
                return 's';
            }
            if (c == 'T' || c == 't') {
                return '\u13c6';
            }
            if (c == 'U' || c == 'u') {
                return 'u';
            }
            if (c == 'V' || c == 'v') {
                return '\u13c9';
            }
            if (c == 'W' || c == 'w') {
                return '\u13b3';
            }
            if (c == 'X' || c == 'x') {
                return 'x';
            }
            if (c == 'Y' || c == 'y') {
                return '\u13bd';
            }
            if (c == 'Z' || c == 'z') {
                return '\u13c3';
            }
            // Non-letters and this method's own output pass through, since every result is either
            // outside ASCII or a lowercase letter that maps to itself.
            return c;
        }

        /**
         * Unlike the other mappers, this one keeps case and also converts digits; upper- and
         * lower-case letters fall into separate runs of values.
         */
        public final char toCircledLetter(char c) {
            // Upper-case A to Z give 9398 to 9423, one step per letter, so 'C' is 9398 + 2 = 9400.
            // Lower-case a to z continue from 9424 to 9449, '0' gives 9450, and '1' to '9' use a
            // separate run from 9312 to 9320, so '5' is 9312 + 4 = 9316. Every other character,
            // including these results, is returned unchanged.
            return c == 'A' ? (char) 9398 : c == 'B' ? 9399 : c == 'C' ? 9400 : c == 'D' ? 9401 : c == 'E' ? 9402 : c == 'F' ? 9403 : c == 'G' ? 9404 : c == 'H' ? 9405 : c == 'I' ? 9406 : c == 'J' ? 9407 : c == 'K' ? 9408 : c == 'L' ? 9409 : c == 'M' ? 9410 : c == 'N' ? (char) 9411 : c == 'O' ? (char) 9412 : c == 'P' ? (char) 9413 : c == 'Q' ? (char) 9414 : c == 'R' ? (char) 9415 : c == 'S' ? (char) 9416 : c == 'T' ? (char) 9417 : c == 'U' ? (char) 9418 : c == 'V' ? (char) 9419 : c == 'W' ? (char) 9420 : c == 'X' ? (char) 9421 : c == 'Y' ? (char) 9422 : c == 'Z' ? (char) 9423 : c == 'a' ? (char) 9424 : c == 'b' ? (char) 9425 : c == 'c' ? (char) 9426 : c == 'd' ? (char) 9427 : c == 'e' ? (char) 9428 : c == 'f' ? (char) 9429 : c == 'g' ? (char) 9430 : c == 'h' ? (char) 9431 : c == 'i' ? (char) 9432 : c == 'j' ? (char) 9433 : c == 'k' ? (char) 9434 : c == 'l' ? (char) 9435 : c == 'm' ? (char) 9436 : c == 'n' ? (char) 9437 : c == 'o' ? (char) 9438 : c == 'p' ? (char) 9439 : c == 'q' ? (char) 9440 : c == 'r' ? (char) 9441 : c == 's' ? (char) 9442 : c == 't' ? (char) 9443 : c == 'u' ? (char) 9444 : c == 'v' ? (char) 9445 : c == 'w' ? (char) 9446 : c == 'x' ? (char) 9447 : c == 'y' ? (char) 9448 : c == 'z' ? (char) 9449 : c == '0' ? (char) 9450 : c == '1' ? (char) 9312 : c == '2' ? (char) 9313 : c == '3' ? (char) 9314 : c == '4' ? (char) 9315 : c == '5' ? (char) 9316 : c == '6' ? (char) 9317 : c == '7' ? (char) 9318 : c == '8' ? (char) 9319 : c == '9' ? (char) 9320 : c;
        }

        /**
         * The two negated guards send both 'A' and 'a' to the final shared return of 8371. All
         * other letters map the same way in either case, so 'B' and 'b' both give 3647. Upper-case
         * J, Q and V have no entry in the first group and fall through the second unchanged.
         */
        public final char toCurrencyLetter(char c) {
            if (c != 'A') {
                if (c == 'B') {
                    return (char) 3647;
                }
                if (c == 'C') {
                    return (char) 8373;
                }
                if (c == 'D') {
                    return (char) 272;
                }
                if (c == 'E') {
                    return (char) 582;
                }
                if (c == 'F') {
                    return (char) 8355;
                }
                if (c == 'G') {
                    return (char) 8370;
                }
                if (c == 'H') {
                    return (char) 11367;
                }
                if (c == 'I') {
                    return (char) 322;
                }
                if (c == 'K') {
                    return (char) 8365;
                }
                if (c == 'L') {
                    return (char) 11360;
                }
                if (c == 'M') {
                    return (char) 8357;
                }
                if (c == 'N') {
                    return (char) 8358;
                }
                if (c == 'O') {
                    return (char) 216;
                }
                if (c == 'P') {
                    return (char) 8369;
                }
                if (c == 'R') {
                    return (char) 11364;
                }
                if (c == 'S') {
                    return (char) 8372;
                }
                if (c == 'T') {
                    return (char) 8366;
                }
                if (c == 'U') {
                    return (char) 580;
                }
                if (c == 'W') {
                    return (char) 8361;
                }
                if (c == 'X') {
                    return (char) 1278;
                }
                if (c == 'Y') {
                    return (char) 590;
                }
                if (c == 'Z') {
                    return (char) 11371;
                }
                // Only the lower-case letters reach this group. 'a' fails the guard and joins 'A'
                // at the final return.
                if (c != 'a') {
                    if (c == 'b') {
                        return (char) 3647;
                    }
                    if (c == 'c') {
                        return (char) 8373;
                    }
                    if (c == 'd') {
                        return (char) 272;
                    }
                    if (c == 'e') {
                        return (char) 582;
                    }
                    if (c == 'f') {
                        return (char) 8355;
                    }
                    if (c == 'g') {
                        return (char) 8370;
                    }
                    if (c == 'h') {
                        return (char) 11367;
                    }
                    if (c == 'i') {
                        return (char) 322;
                    }
                    // 'j', 'q' and 'v' map to 'J', 'Q' and 'V'. Those upper-case letters have no
                    // entry above, so a second pass leaves them as they are.
                    if (c == 'j') {
                        return 'J';
                    }
                    if (c == 'k') {
                        return (char) 8365;
                    }
                    if (c == 'l') {
                        return (char) 11360;
                    }
                    if (c == 'm') {
                        return (char) 8357;
                    }
                    if (c == 'n') {
                        return (char) 8358;
                    }
                    if (c == 'o') {
                        return (char) 216;
                    }
                    if (c == 'p') {
                        return (char) 8369;
                    }
                    if (c == 'q') {
                        return 'Q';
                    }
                    if (c == 'r') {
                        return (char) 11364;
                    }
                    if (c == 's') {
                        return (char) 8372;
                    }
                    if (c == 't') {
                        return (char) 8366;
                    }
                    if (c == 'u') {
                        return (char) 580;
                    }
                    if (c == 'v') {
                        return 'V';
                    }
                    if (c == 'w') {
                        return (char) 8361;
                    }
                    if (c == 'x') {
                        return (char) 1278;
                    }
                    if (c == 'y') {
                        return (char) 590;
                    }
                    // Only 'z' gets past this test to 11371. Digits, spaces and any non-ASCII
                    // character are returned here unchanged.
                    if (c != 'z') {
                        return c;
                    }
                    return (char) 11371;
                }
            }
            // Reached only by 'A' and 'a', through the two negated guards.
            return (char) 8371;
        }

        /**
         * Uses the same guard layout as toCurrencyLetter: 'A' and 'a' skip to the final return of
         * 945. Every other letter gives the same result in either case, so 'H' and 'h' both give
         * 1085. F, G, Q, S and Z map to lowercase ASCII, and those lowercase letters map to
         * themselves, so the method's output stays fixed on a second pass.
         */
        public final char toCyrillicLetter(char c) {
            if (c != 'A') {
                if (c == 'B') {
                    return (char) 1074;
                }
                if (c == 'C') {
                    return (char) 162;
                }
                if (c == 'D') {
                    return (char) 8706;
                }
                if (c == 'E') {
                    return (char) 1108;
                }
                if (c == 'F') {
                    return 'f';
                }
                if (c == 'G') {
                    return 'g';
                }
                if (c == 'H') {
                    return (char) 1085;
                }
                if (c == 'I') {
                    return (char) 953;
                }
                if (c == 'J') {
                    return (char) 1504;
                }
                if (c == 'K') {
                    return (char) 1082;
                }
                if (c == 'L') {
                    return (char) 8467;
                }
                if (c == 'M') {
                    return (char) 1084;
                }
                if (c == 'N') {
                    return (char) 1080;
                }
                if (c == 'O') {
                    return (char) 963;
                }
                if (c == 'P') {
                    return (char) 961;
                }
                if (c == 'Q') {
                    return 'q';
                }
                if (c == 'R') {
                    return (char) 1103;
                }
                if (c == 'S') {
                    return 's';
                }
                if (c == 'T') {
                    return (char) 1090;
                }
                if (c == 'U') {
                    return (char) 965;
                }
                if (c == 'V') {
                    return (char) 957;
                }
                if (c == 'W') {
                    return (char) 969;
                }
                if (c == 'X') {
                    return (char) 967;
                }
                if (c == 'Y') {
                    return (char) 1091;
                }
                if (c == 'Z') {
                    return 'z';
                }
                // From here on only lower-case input remains. Each lower-case letter repeats the
                // value of its upper-case twin above.
                if (c == 'a') {
                    return (char) 945;
                }
                if (c == 'b') {
                    return (char) 1074;
                }
                if (c == 'c') {
                    return (char) 162;
                }
                if (c == 'd') {
                    return (char) 8706;
                }
                if (c == 'e') {
                    return (char) 1108;
                }
                if (c == 'f') {
                    return 'f';
                }
                if (c == 'g') {
                    return 'g';
                }
                if (c == 'h') {
                    return (char) 1085;
                }
                if (c == 'i') {
                    return (char) 953;
                }
                if (c == 'j') {
                    return (char) 1504;
                }
                if (c == 'k') {
                    return (char) 1082;
                }
                if (c == 'l') {
                    return (char) 8467;
                }
                if (c == 'm') {
                    return (char) 1084;
                }
                if (c == 'n') {
                    return (char) 1080;
                }
                if (c == 'o') {
                    return (char) 963;
                }
                if (c == 'p') {
                    return (char) 961;
                }
                if (c == 'q') {
                    return 'q';
                }
                if (c == 'r') {
                    return (char) 1103;
                }
                if (c == 's') {
                    return 's';
                }
                if (c == 't') {
                    return (char) 1090;
                }
                if (c == 'u') {
                    return (char) 965;
                }
                if (c == 'v') {
                    return (char) 957;
                }
                if (c == 'w') {
                    return (char) 969;
                }
                if (c == 'x') {
                    return (char) 967;
                }
                if (c == 'y') {
                    return (char) 1091;
                }
                // Only 'z' continues past this test, and it returns 'z', the same result as 'Z'.
                // Every other non-letter is returned unchanged.
                if (c != 'z') {
                    return c;
                }
                return 'z';
            }
            // The result for 'A' and 'a'.
            return (char) 945;
        }

        /**
         * Uses the same guard layout, with 'A' and 'a' both ending at 7680. J and Q have no entry
         * in either case and pass through unchanged. For some letters case survives as two values
         * one apart, for example 'B' gives 7682 and 'b' gives 7683. For D, G, K, L, N, P, S, T, V,
         * X and Z, both cases give one value, so 'D' and 'd' both give 7690.
         */
        public final char toDiacriticLetter(char c) {
            if (c != 'A') {
                if (c == 'B') {
                    return (char) 7682;
                }
                if (c == 'C') {
                    return (char) 7688;
                }
                if (c == 'D') {
                    return (char) 7690;
                }
                if (c == 'E') {
                    return (char) 7700;
                }
                if (c == 'F') {
                    return (char) 7710;
                }
                if (c == 'G') {
                    return (char) 7712;
                }
                if (c == 'H') {
                    return (char) 7718;
                }
                if (c == 'I') {
                    return (char) 7724;
                }
                if (c == 'K') {
                    return (char) 7730;
                }
                if (c == 'L') {
                    return (char) 7734;
                }
                if (c == 'M') {
                    return (char) 7744;
                }
                if (c == 'N') {
                    return (char) 7750;
                }
                if (c == 'O') {
                    return (char) 7758;
                }
                if (c == 'P') {
                    return (char) 7766;
                }
                if (c == 'R') {
                    return (char) 7768;
                }
                if (c == 'S') {
                    return (char) 7776;
                }
                if (c == 'T') {
                    return (char) 7790;
                }
                if (c == 'U') {
                    return (char) 7794;
                }
                if (c == 'V') {
                    return (char) 7804;
                }
                if (c == 'W') {
                    return (char) 7814;
                }
                if (c == 'X') {
                    return (char) 7820;
                }
                if (c == 'Y') {
                    return (char) 7822;
                }
                if (c == 'Z') {
                    return (char) 7826;
                }
                // The lower-case group. 'a' fails this guard and goes to the final return together
                // with 'A'.
                if (c != 'a') {
                    if (c == 'b') {
                        return (char) 7683;
                    }
                    if (c == 'c') {
                        return (char) 7689;
                    }
                    if (c == 'd') {
                        return (char) 7690;
                    }
                    if (c == 'e') {
                        return (char) 7701;
                    }
                    if (c == 'f') {
                        return (char) 7711;
                    }
                    if (c == 'g') {
                        return (char) 7712;
                    }
                    if (c == 'h') {
                        return (char) 7719;
                    }
                    if (c == 'i') {
                        return (char) 7725;
                    }
                    if (c == 'k') {
                        return (char) 7730;
                    }
                    if (c == 'l') {
                        return (char) 7734;
                    }
                    if (c == 'm') {
                        return (char) 7745;
                    }
                    if (c == 'n') {
                        return (char) 7750;
                    }
                    if (c == 'o') {
                        return (char) 7759;
                    }
                    if (c == 'p') {
                        return (char) 7766;
                    }
                    if (c == 'r') {
                        return (char) 7769;
                    }
                    if (c == 's') {
                        return (char) 7776;
                    }
                    if (c == 't') {
                        return (char) 7790;
                    }
                    if (c == 'u') {
                        return (char) 7795;
                    }
                    if (c == 'v') {
                        return (char) 7804;
                    }
                    if (c == 'w') {
                        return (char) 7815;
                    }
                    if (c == 'x') {
                        return (char) 7820;
                    }
                    if (c == 'y') {
                        return (char) 7823;
                    }
                    // Only 'z' goes on to 7826. Other characters, including 'j' and 'q', return
                    // unchanged.
                    if (c != 'z') {
                        return c;
                    }
                    return (char) 7826;
                }
            }
            // The shared result for 'A' and 'a'.
            return (char) 7680;
        }

        /**
         * Called once per onBindViewHolder with the adapter position. That one number picks both
         * the list entry and the style, so the same item gets a different style if it moves to
         * another row.
         */
        public final void bind(int position) {
            // get throws if position is outside the list, so the list must not shrink without the
            // adapter being notified.
            TextItem textItem = FancyTextAdapter.this.items.get(position);
            this.textView.setText(textItem.getLabel());
            // All edits work on this copy, and the item's text is replaced only at the end. A null
            // text throws a NullPointerException here, before any case runs.
            StringBuilder sb = new StringBuilder(textItem.getText());
            // The row position selects the style applied to the item's text
            switch (position) {
                // Cases 0 to 6 replace characters in place, so the length never changes and an
                // empty text leaves the loop with no passes. For example, case 0 turns "Hi 5" into
                // 9405, 9432, ' ', 9316.
                case 0:
                    for (int pos = 0; pos <= sb.length() - 1; pos++) {
                        sb.setCharAt(pos, toCircledLetter(sb.charAt(pos)));
                    }
                    break;
                // For example, "Ab" becomes 8371, 3647, and 'j' becomes 'J'.
                case 1:
                    for (int pos = 0; pos <= sb.length() - 1; pos++) {
                        sb.setCharAt(pos, toCurrencyLetter(sb.charAt(pos)));
                    }
                    break;
                case 2:
                    for (int pos = 0; pos <= sb.length() - 1; pos++) {
                        sb.setCharAt(pos, toCherokeeLetter(sb.charAt(pos)));
                    }
                    break;
                // For example, "Bb" becomes 7682, 7683, while "Dd" becomes 7690 twice.
                case 3:
                    for (int pos = 0; pos <= sb.length() - 1; pos++) {
                        sb.setCharAt(pos, toDiacriticLetter(sb.charAt(pos)));
                    }
                    break;
                // For example, "Ha" becomes 1085, 945, and 'F' turns into a plain 'f'.
                case 4:
                    for (int pos = 0; pos <= sb.length() - 1; pos++) {
                        sb.setCharAt(pos, toCyrillicLetter(sb.charAt(pos)));
                    }
                    break;
                // Every letter leaves ASCII here, so the text keeps no plain letters after this
                // case.
                case 5:
                    for (int pos = 0; pos <= sb.length() - 1; pos++) {
                        sb.setCharAt(pos, toAccentLetter(sb.charAt(pos)));
                    }
                    break;
                case 6:
                    for (int pos = 0; pos <= sb.length() - 1; pos++) {
                        sb.setCharAt(pos, toHookLetter(sb.charAt(pos)));
                    }
                    break;
                case 7:
                    // Put the symbol after each non-space character, unless the text already has it
                    if (Intrinsics.areEqual("Preview text", textItem.getText())) {
                        // sb.length() is read on every pass because the builder grows with each
                        // insertion. With S for the symbol, "ab c" becomes "aSbS cS": after 'a'
                        // and 'b' the symbol is inserted, and at the space pos moves on to 'c'.
                        for (int pos = 0; pos < sb.length(); pos++) {
                            // Moves past a space so that the next test looks at the character
                            // after it. The move is skipped when the space is the last character,
                            // so pos never reaches the end of the text.
                            if (sb.charAt(pos) == ' ' && sb.length() - 1 != pos) {
                                pos++;
                            }
                            if (sb.length() != pos && sb.charAt(pos) != ' ') {
                                // After the increment, pos points just past the character, and the
                                // insertion goes there. The for loop's own increment then steps
                                // over the new symbol, so an inserted symbol is never tested
                                // again.
                                pos++;
                                sb.insert(pos, '\u2665');
                            }
                        }
                        break;
                    } else {
                        // StringsKt.contains with ignoreCase false is a case-sensitive substring
                        // test for the exact symbol.
                        String text = textItem.getText();
                        Boolean hasSymbol = text != null ? StringsKt.contains(text, "\u2665", false) : null;
                        Intrinsics.checkNotNull(hasSymbol);
                        // Only text for which StringsKt.contains returned false is styled. Otherwise the text
                        // passes through and is written back as it is.
                        if (!hasSymbol.booleanValue()) {
                            // Runs the same insertion walk as the branch above, but only for text
                            // that does not yet hold the symbol.
                            for (int pos = 0; pos < sb.length(); pos++) {
                                if (sb.charAt(pos) == ' ' && sb.length() - 1 != pos) {
                                    pos++;
                                }
                                if (sb.length() != pos && sb.charAt(pos) != ' ') {
                                    pos++;
                                    sb.insert(pos, '\u2665');
                                }
                            }
                            break;
                        }
                    }
                    // Reached when the text already holds the symbol, so the builder is written
                    // back unchanged.
                    break;
                case 8:
                    // Wrap each non-space character in lenticular brackets
                    if (Intrinsics.areEqual("Preview text", textItem.getText())) {
                        for (int pos = 0; pos < sb.length(); pos++) {
                            // Only the first pass puts an opening bracket in front of the text and
                            // moves pos onto the first original character.
                            if (pos == 0) {
                                sb.insert(pos, '\u3010');
                                pos++;
                            }
                            // After a non-space character, a closing bracket and then a new
                            // opening bracket are inserted. pos is left on that opening bracket,
                            // and the for loop's increment moves on to the next original
                            // character.
                            if (sb.length() != pos && sb.charAt(pos) != ' ') {
                                pos++;
                                sb.insert(pos, '\u3011');
                                pos++;
                                sb.insert(pos, '\u3010');
                            }
                            // At a space, the opening bracket just before it is deleted and
                            // inserted again after the space, so the next word's bracket comes
                            // after the gap rather than before it.
                            if (sb.charAt(pos) == ' ') {
                                pos--;
                                sb.deleteCharAt(pos);
                                pos++;
                                sb.insert(pos, '\u3010');
                            }
                            // The last pass leaves an unused opening bracket at the end of the
                            // text, and this removes it. With "ab", the text "OaCObCO" becomes
                            // "OaCObC".
                            if (sb.length() - 1 == pos) {
                                sb.deleteCharAt(pos);
                            }
                        }
                        break;
                    } else if (!StringsKt.contains(textItem.getText(), "\u3010", false) && !StringsKt.contains(textItem.getText(), "\u3011", false)) {
                        // The bound is read again on each pass as the builder grows; with "ab" the
                        // loop ends once pos passes the final closing bracket and the result is
                        // "OaCObC".
                        for (int pos = 0; pos <= sb.length() - 1; pos++) {
                            if (pos == 0) {
                                sb.insert(pos, '\u3010');
                                pos++;
                            }
                            // A non-space character that is not last gets a closing bracket
                            // followed by a new opening bracket.
                            if (sb.length() - 1 != pos && sb.charAt(pos) != ' ') {
                                pos++;
                                sb.insert(pos, '\u3011');
                                pos++;
                                sb.insert(pos, '\u3010');
                            } else if (sb.length() - 1 == pos && sb.charAt(pos) != ' ') {
                                pos++;
                                sb.insert(pos, '\u3011');
                            }
                            // pos != 0 keeps a leading space from triggering a delete before the
                            // text's start; otherwise the opening bracket in front of the space is
                            // moved to just after it.
                            if (sb.charAt(pos) == ' ' && pos != 0) {
                                pos--;
                                sb.deleteCharAt(pos);
                                pos++;
                                sb.insert(pos, '\u3010');
                            } else if (sb.length() - 1 == pos && sb.charAt(pos) == ' ' && pos != 0) {
                                pos++;
                                sb.deleteCharAt(pos);
                            }
                        }
                    }
                    // Also reached when the text already held a bracket, in which case the copy is
                    // unchanged.
                    break;
                case 9:
                    // Cases 9 to 31 follow the pattern of case 7, each with its own symbol. The
                    // Intrinsics.areEqual branch inserts unconditionally. The other branch inserts only when
                    // StringsKt.contains returns false for the text and that symbol.
                    if (Intrinsics.areEqual("Preview text", textItem.getText())) {
                        // Every character other than ' ' counts as non-space, so tabs, newlines
                        // and digits are also followed by the symbol.
                        for (int pos = 0; pos < sb.length(); pos++) {
                            if (sb.charAt(pos) == ' ' && sb.length() - 1 != pos) {
                                pos++;
                            }
                            if (sb.length() != pos && sb.charAt(pos) != ' ') {
                                pos++;
                                sb.insert(pos, '\u2606');
                            }
                        }
                        break;
                    } else if (!StringsKt.contains(textItem.getText(), "\u2606", false)) {
                        for (int pos = 0; pos < sb.length(); pos++) {
                            if (sb.charAt(pos) == ' ' && sb.length() - 1 != pos) {
                                pos++;
                            }
                            if (sb.length() != pos && sb.charAt(pos) != ' ') {
                                pos++;
                                sb.insert(pos, '\u2606');
                            }
                        }
                        break;
                    }
                    // Reached when StringsKt.contains returned true for the symbol, so the text goes on
                    // unchanged. Cases 10 to 31 end the same way.
                    break;
                case 10:
                    // With S for the symbol, "Preview text" becomes "PSrSeSvSiSeSwS tSeSxStS": the
                    // text grows from 12 to 23 characters, one added per non-space character.
                    if (Intrinsics.areEqual("Preview text", textItem.getText())) {
                        for (int pos = 0; pos < sb.length(); pos++) {
                            if (sb.charAt(pos) == ' ' && sb.length() - 1 != pos) {
                                pos++;
                            }
                            if (sb.length() != pos && sb.charAt(pos) != ' ') {
                                pos++;
                                sb.insert(pos, '\u2766');
                            }
                        }
                        break;
                    } else if (!StringsKt.contains(textItem.getText(), "\u2766", false)) {
                        for (int pos = 0; pos < sb.length(); pos++) {
                            if (sb.charAt(pos) == ' ' && sb.length() - 1 != pos) {
                                pos++;
                            }
                            if (sb.length() != pos && sb.charAt(pos) != ' ') {
                                pos++;
                                sb.insert(pos, '\u2766');
                            }
                        }
                        break;
                    }
                    break;
                case 11:
                    // Intrinsics.areEqual is a null-safe equals, and the comparison is exact:
                    // "preview text" or "Preview text " take the other branch.
                    if (Intrinsics.areEqual("Preview text", textItem.getText())) {
                        for (int pos = 0; pos < sb.length(); pos++) {
                            if (sb.charAt(pos) == ' ' && sb.length() - 1 != pos) {
                                pos++;
                            }
                            if (sb.length() != pos && sb.charAt(pos) != ' ') {
                                pos++;
                                sb.insert(pos, '\u2744');
                            }
                        }
                        break;
                    } else if (!StringsKt.contains(textItem.getText(), "\u2744", false)) {
                        // An empty text makes the loop run zero times, so an empty string is
                        // written back.
                        for (int pos = 0; pos < sb.length(); pos++) {
                            if (sb.charAt(pos) == ' ' && sb.length() - 1 != pos) {
                                pos++;
                            }
                            if (sb.length() != pos && sb.charAt(pos) != ' ') {
                                pos++;
                                sb.insert(pos, '\u2744');
                            }
                        }
                        break;
                    }
                    break;
                case 12:
                    if (Intrinsics.areEqual("Preview text", textItem.getText())) {
                        for (int pos = 0; pos < sb.length(); pos++) {
                            if (sb.charAt(pos) == ' ' && sb.length() - 1 != pos) {
                                pos++;
                            }
                            if (sb.length() != pos && sb.charAt(pos) != ' ') {
                                pos++;
                                sb.insert(pos, '\u273e');
                            }
                        }
                        break;
                    } else if (!StringsKt.contains(textItem.getText(), "\u273e", false)) {
                        for (int pos = 0; pos < sb.length(); pos++) {
                            if (sb.charAt(pos) == ' ' && sb.length() - 1 != pos) {
                                pos++;
                            }
                            if (sb.length() != pos && sb.charAt(pos) != ' ') {
                                pos++;
                                sb.insert(pos, '\u273e');
                            }
                        }
                        break;
                    }
                    break;
                case 13:
                    // For text with no spaces, the skip never happens and the result alternates
                    // character and symbol, as in "abc" giving "aSbScS".
                    if (Intrinsics.areEqual("Preview text", textItem.getText())) {
                        for (int pos = 0; pos < sb.length(); pos++) {
                            if (sb.charAt(pos) == ' ' && sb.length() - 1 != pos) {
                                pos++;
                            }
                            if (sb.length() != pos && sb.charAt(pos) != ' ') {
                                pos++;
                                sb.insert(pos, '\u2600');
                            }
                        }
                        break;
                    } else if (!StringsKt.contains(textItem.getText(), "\u2600", false)) {
                        for (int pos = 0; pos < sb.length(); pos++) {
                            if (sb.charAt(pos) == ' ' && sb.length() - 1 != pos) {
                                pos++;
                            }
                            if (sb.length() != pos && sb.charAt(pos) != ' ') {
                                pos++;
                                sb.insert(pos, '\u2600');
                            }
                        }
                        break;
                    }
                    break;
                case 14:
                    // A single character such as "x" becomes "xS", with the loop ending because
                    // pos passes the new length of 2.
                    if (Intrinsics.areEqual("Preview text", textItem.getText())) {
                        for (int pos = 0; pos < sb.length(); pos++) {
                            if (sb.charAt(pos) == ' ' && sb.length() - 1 != pos) {
                                pos++;
                            }
                            if (sb.length() != pos && sb.charAt(pos) != ' ') {
                                pos++;
                                sb.insert(pos, '\u2603');
                            }
                        }
                        break;
                    } else if (!StringsKt.contains(textItem.getText(), "\u2603", false)) {
                        // With two spaces in a row, only the first is skipped; the second is not
                        // followed by a symbol, so "a  b" becomes "aS  bS".
                        for (int pos = 0; pos < sb.length(); pos++) {
                            if (sb.charAt(pos) == ' ' && sb.length() - 1 != pos) {
                                pos++;
                            }
                            if (sb.length() != pos && sb.charAt(pos) != ' ') {
                                pos++;
                                sb.insert(pos, '\u2603');
                            }
                        }
                        break;
                    }
                    break;
                case 15:
                    if (Intrinsics.areEqual("Preview text", textItem.getText())) {
                        for (int pos = 0; pos < sb.length(); pos++) {
                            if (sb.charAt(pos) == ' ' && sb.length() - 1 != pos) {
                                pos++;
                            }
                            if (sb.length() != pos && sb.charAt(pos) != ' ') {
                                pos++;
                                sb.insert(pos, '\u2764');
                            }
                        }
                        break;
                    } else if (!StringsKt.contains(textItem.getText(), "\u2764", false)) {
                        // A trailing space is not skipped, because it is the last character, and
                        // gets no symbol, so "a " becomes "aS ".
                        for (int pos = 0; pos < sb.length(); pos++) {
                            if (sb.charAt(pos) == ' ' && sb.length() - 1 != pos) {
                                pos++;
                            }
                            if (sb.length() != pos && sb.charAt(pos) != ' ') {
                                pos++;
                                sb.insert(pos, '\u2764');
                            }
                        }
                        break;
                    }
                    break;
                case 16:
                    // A leading space is skipped right away, so " a" becomes " aS".
                    if (Intrinsics.areEqual("Preview text", textItem.getText())) {
                        for (int pos = 0; pos < sb.length(); pos++) {
                            if (sb.charAt(pos) == ' ' && sb.length() - 1 != pos) {
                                pos++;
                            }
                            if (sb.length() != pos && sb.charAt(pos) != ' ') {
                                pos++;
                                sb.insert(pos, '\u2618');
                            }
                        }
                        break;
                    } else if (!StringsKt.contains(textItem.getText(), "\u2618", false)) {
                        for (int pos = 0; pos < sb.length(); pos++) {
                            if (sb.charAt(pos) == ' ' && sb.length() - 1 != pos) {
                                pos++;
                            }
                            if (sb.length() != pos && sb.charAt(pos) != ' ') {
                                pos++;
                                sb.insert(pos, '\u2618');
                            }
                        }
                        break;
                    }
                    break;
                case 17:
                    // Every non-space character adds exactly one character to the text, so "ab c"
                    // grows from 4 to 7.
                    if (Intrinsics.areEqual("Preview text", textItem.getText())) {
                        for (int pos = 0; pos < sb.length(); pos++) {
                            if (sb.charAt(pos) == ' ' && sb.length() - 1 != pos) {
                                pos++;
                            }
                            if (sb.length() != pos && sb.charAt(pos) != ' ') {
                                pos++;
                                sb.insert(pos, '\u2615');
                            }
                        }
                        break;
                    } else if (!StringsKt.contains(textItem.getText(), "\u2615", false)) {
                        for (int pos = 0; pos < sb.length(); pos++) {
                            if (sb.charAt(pos) == ' ' && sb.length() - 1 != pos) {
                                pos++;
                            }
                            if (sb.length() != pos && sb.charAt(pos) != ' ') {
                                pos++;
                                sb.insert(pos, '\u2615');
                            }
                        }
                        break;
                    }
                    break;
                case 18:
                    // The first bind styles "Preview text" without a contains test. Once the
                    // result is written back, the text no longer equals "Preview text", so later
                    // binds take the contains branch and find the symbol.
                    if (Intrinsics.areEqual("Preview text", textItem.getText())) {
                        for (int pos = 0; pos < sb.length(); pos++) {
                            if (sb.charAt(pos) == ' ' && sb.length() - 1 != pos) {
                                pos++;
                            }
                            if (sb.length() != pos && sb.charAt(pos) != ' ') {
                                pos++;
                                sb.insert(pos, '\u261d');
                            }
                        }
                        break;
                    } else if (!StringsKt.contains(textItem.getText(), "\u261d", false)) {
                        for (int pos = 0; pos < sb.length(); pos++) {
                            if (sb.charAt(pos) == ' ' && sb.length() - 1 != pos) {
                                pos++;
                            }
                            if (sb.length() != pos && sb.charAt(pos) != ' ') {
                                pos++;
                                sb.insert(pos, '\u261d');
                            }
                        }
                        break;
                    }
                    break;
                case 19:
                    if (Intrinsics.areEqual("Preview text", textItem.getText())) {
                        for (int pos = 0; pos < sb.length(); pos++) {
                            if (sb.charAt(pos) == ' ' && sb.length() - 1 != pos) {
                                pos++;
                            }
                            if (sb.length() != pos && sb.charAt(pos) != ' ') {
                                pos++;
                                sb.insert(pos, '\u2741');
                            }
                        }
                        break;
                    } else if (!StringsKt.contains(textItem.getText(), "\u2741", false)) {
                        for (int pos = 0; pos < sb.length(); pos++) {
                            if (sb.charAt(pos) == ' ' && sb.length() - 1 != pos) {
                                pos++;
                            }
                            if (sb.length() != pos && sb.charAt(pos) != ' ') {
                                pos++;
                                sb.insert(pos, '\u2741');
                            }
                        }
                        break;
                    }
                    break;
                case 20:
                    if (Intrinsics.areEqual("Preview text", textItem.getText())) {
                        for (int pos = 0; pos < sb.length(); pos++) {
                            if (sb.charAt(pos) == ' ' && sb.length() - 1 != pos) {
                                pos++;
                            }
                            if (sb.length() != pos && sb.charAt(pos) != ' ') {
                                pos++;
                                sb.insert(pos, '\u2648');
                            }
                        }
                        break;
                    } else if (!StringsKt.contains(textItem.getText(), "\u2648", false)) {
                        for (int pos = 0; pos < sb.length(); pos++) {
                            if (sb.charAt(pos) == ' ' && sb.length() - 1 != pos) {
                                pos++;
                            }
                            if (sb.length() != pos && sb.charAt(pos) != ' ') {
                                pos++;
                                sb.insert(pos, '\u2648');
                            }
                        }
                        break;
                    }
                    break;
                case 21:
                    if (Intrinsics.areEqual("Preview text", textItem.getText())) {
                        for (int pos = 0; pos < sb.length(); pos++) {
                            if (sb.charAt(pos) == ' ' && sb.length() - 1 != pos) {
                                pos++;
                            }
                            if (sb.length() != pos && sb.charAt(pos) != ' ') {
                                pos++;
                                sb.insert(pos, '\u2649');
                            }
                        }
                        break;
                    } else if (!StringsKt.contains(textItem.getText(), "\u2649", false)) {
                        for (int pos = 0; pos < sb.length(); pos++) {
                            if (sb.charAt(pos) == ' ' && sb.length() - 1 != pos) {
                                pos++;
                            }
                            if (sb.length() != pos && sb.charAt(pos) != ' ') {
                                pos++;
                                sb.insert(pos, '\u2649');
                            }
                        }
                        break;
                    }
                    break;
                case 22:
                    if (Intrinsics.areEqual("Preview text", textItem.getText())) {
                        for (int pos = 0; pos < sb.length(); pos++) {
                            if (sb.charAt(pos) == ' ' && sb.length() - 1 != pos) {
                                pos++;
                            }
                            if (sb.length() != pos && sb.charAt(pos) != ' ') {
                                pos++;
                                sb.insert(pos, '\u264a');
                            }
                        }
                        break;
                    } else if (!StringsKt.contains(textItem.getText(), "\u264a", false)) {
                        for (int pos = 0; pos < sb.length(); pos++) {
                            if (sb.charAt(pos) == ' ' && sb.length() - 1 != pos) {
                                pos++;
                            }
                            if (sb.length() != pos && sb.charAt(pos) != ' ') {
                                pos++;
                                sb.insert(pos, '\u264a');
                            }
                        }
                        break;
                    }
                    break;
                case 23:
                    if (Intrinsics.areEqual("Preview text", textItem.getText())) {
                        for (int pos = 0; pos < sb.length(); pos++) {
                            if (sb.charAt(pos) == ' ' && sb.length() - 1 != pos) {
                                pos++;
                            }
                            if (sb.length() != pos && sb.charAt(pos) != ' ') {
                                pos++;
                                sb.insert(pos, '\u264b');
                            }
                        }
                        break;
                    } else if (!StringsKt.contains(textItem.getText(), "\u264b", false)) {
                        for (int pos = 0; pos < sb.length(); pos++) {
                            if (sb.charAt(pos) == ' ' && sb.length() - 1 != pos) {
                                pos++;
                            }
                            if (sb.length() != pos && sb.charAt(pos) != ' ') {
                                pos++;
                                sb.insert(pos, '\u264b');
                            }
                        }
                        break;
                    }
                    break;
                case 24:
                    if (Intrinsics.areEqual("Preview text", textItem.getText())) {
                        for (int pos = 0; pos < sb.length(); pos++) {
                            if (sb.charAt(pos) == ' ' && sb.length() - 1 != pos) {
                                pos++;
                            }
                            if (sb.length() != pos && sb.charAt(pos) != ' ') {
                                pos++;
                                sb.insert(pos, '\u264c');
                            }
                        }
                        break;
                    } else if (!StringsKt.contains(textItem.getText(), "\u264c", false)) {
                        for (int pos = 0; pos < sb.length(); pos++) {
                            if (sb.charAt(pos) == ' ' && sb.length() - 1 != pos) {
                                pos++;
                            }
                            if (sb.length() != pos && sb.charAt(pos) != ' ') {
                                pos++;
                                sb.insert(pos, '\u264c');
                            }
                        }
                        break;
                    }
                    break;
                case 25:
                    if (Intrinsics.areEqual("Preview text", textItem.getText())) {
                        for (int pos = 0; pos < sb.length(); pos++) {
                            if (sb.charAt(pos) == ' ' && sb.length() - 1 != pos) {
                                pos++;
                            }
                            if (sb.length() != pos && sb.charAt(pos) != ' ') {
                                pos++;
                                sb.insert(pos, '\u264d');
                            }
                        }
                        break;
                    } else if (!StringsKt.contains(textItem.getText(), "\u264d", false)) {
                        for (int pos = 0; pos < sb.length(); pos++) {
                            if (sb.charAt(pos) == ' ' && sb.length() - 1 != pos) {
                                pos++;
                            }
                            if (sb.length() != pos && sb.charAt(pos) != ' ') {
                                pos++;
                                sb.insert(pos, '\u264d');
                            }
                        }
                        break;
                    }
                    break;
                case 26:
                    if (Intrinsics.areEqual("Preview text", textItem.getText())) {
                        for (int pos = 0; pos < sb.length(); pos++) {
                            if (sb.charAt(pos) == ' ' && sb.length() - 1 != pos) {
                                pos++;
                            }
                            if (sb.length() != pos && sb.charAt(pos) != ' ') {
                                pos++;
                                sb.insert(pos, '\u264e');
                            }
                        }
                        break;
                    } else if (!StringsKt.contains(textItem.getText(), "\u264e", false)) {
                        for (int pos = 0; pos < sb.length(); pos++) {
                            if (sb.charAt(pos) == ' ' && sb.length() - 1 != pos) {
                                pos++;
                            }
                            if (sb.length() != pos && sb.charAt(pos) != ' ') {
                                pos++;
                                sb.insert(pos, '\u264e');
                            }
                        }
                        break;
                    }
                    break;
                case 27:
                    if (Intrinsics.areEqual("Preview text", textItem.getText())) {
                        for (int pos = 0; pos < sb.length(); pos++) {
                            if (sb.charAt(pos) == ' ' && sb.length() - 1 != pos) {
                                pos++;
                            }
                            if (sb.length() != pos && sb.charAt(pos) != ' ') {
                                pos++;
                                sb.insert(pos, '\u264f');
                            }
                        }
                        break;
                    } else if (!StringsKt.contains(textItem.getText(), "\u264f", false)) {
                        for (int pos = 0; pos < sb.length(); pos++) {
                            if (sb.charAt(pos) == ' ' && sb.length() - 1 != pos) {
                                pos++;
                            }
                            if (sb.length() != pos && sb.charAt(pos) != ' ') {
                                pos++;
                                sb.insert(pos, '\u264f');
                            }
                        }
                        break;
                    }
                    break;
                case 28:
                    if (Intrinsics.areEqual("Preview text", textItem.getText())) {
                        for (int pos = 0; pos < sb.length(); pos++) {
                            if (sb.charAt(pos) == ' ' && sb.length() - 1 != pos) {
                                pos++;
                            }
                            if (sb.length() != pos && sb.charAt(pos) != ' ') {
                                pos++;
                                sb.insert(pos, '\u2650');
                            }
                        }
                        break;
                    } else if (!StringsKt.contains(textItem.getText(), "\u2650", false)) {
                        for (int pos = 0; pos < sb.length(); pos++) {
                            if (sb.charAt(pos) == ' ' && sb.length() - 1 != pos) {
                                pos++;
                            }
                            if (sb.length() != pos && sb.charAt(pos) != ' ') {
                                pos++;
                                sb.insert(pos, '\u2650');
                            }
                        }
                        break;
                    }
                    break;
                case 29:
                    if (Intrinsics.areEqual("Preview text", textItem.getText())) {
                        for (int pos = 0; pos < sb.length(); pos++) {
                            if (sb.charAt(pos) == ' ' && sb.length() - 1 != pos) {
                                pos++;
                            }
                            if (sb.length() != pos && sb.charAt(pos) != ' ') {
                                pos++;
                                sb.insert(pos, '\u2651');
                            }
                        }
                        break;
                    } else if (!StringsKt.contains(textItem.getText(), "\u2651", false)) {
                        for (int pos = 0; pos < sb.length(); pos++) {
                            if (sb.charAt(pos) == ' ' && sb.length() - 1 != pos) {
                                pos++;
                            }
                            if (sb.length() != pos && sb.charAt(pos) != ' ') {
                                pos++;
                                sb.insert(pos, '\u2651');
                            }
                        }
                        break;
                    }
                    break;
                case 30:
                    if (Intrinsics.areEqual("Preview text", textItem.getText())) {
                        for (int pos = 0; pos < sb.length(); pos++) {
                            if (sb.charAt(pos) == ' ' && sb.length() - 1 != pos) {
                                pos++;
                            }
                            if (sb.length() != pos && sb.charAt(pos) != ' ') {
                                pos++;
                                sb.insert(pos, '\u2652');
                            }
                        }
                        break;
                    } else if (!StringsKt.contains(textItem.getText(), "\u2652", false)) {
                        for (int pos = 0; pos < sb.length(); pos++) {
                            if (sb.charAt(pos) == ' ' && sb.length() - 1 != pos) {
                                pos++;
                            }
                            if (sb.length() != pos && sb.charAt(pos) != ' ') {
                                pos++;
                                sb.insert(pos, '\u2652');
                            }
                        }
                        break;
                    }
                    break;
                case 31:
                    if (Intrinsics.areEqual("Preview text", textItem.getText())) {
                        for (int pos = 0; pos < sb.length(); pos++) {
                            if (sb.charAt(pos) == ' ' && sb.length() - 1 != pos) {
                                pos++;
                            }
                            if (sb.length() != pos && sb.charAt(pos) != ' ') {
                                pos++;
                                sb.insert(pos, '\u2653');
                            }
                        }
                        break;
                    } else if (!StringsKt.contains(textItem.getText(), "\u2653", false)) {
                        for (int pos = 0; pos < sb.length(); pos++) {
                            if (sb.charAt(pos) == ' ' && sb.length() - 1 != pos) {
                                pos++;
                            }
                            if (sb.length() != pos && sb.charAt(pos) != ' ') {
                                pos++;
                                sb.insert(pos, '\u2653');
                            }
                        }
                        break;
                    }
                    break;
            }
            // Every path through the switch reaches this point, including positions with no case,
            // so the item's text is always replaced, even when it is by an identical string.
            String strSb = sb.toString();
            // Storing the styled text on the item is why the next bind starts from it, and why the
            // mappers and the contains checks must leave already styled text as it is.
            textItem.setText(strSb);
            // Shows the text read back through getText rather than strSb, so whatever TextItem
            // does in setText is what the row displays.
            this.textView.setText(textItem.getText());
            // Each bind builds a new listener from the adapter and this holder, and it replaces
            // any listener left on the recycled container from an earlier bind.
            this.rowContainer.setOnClickListener(new TextRowClickListener(FancyTextAdapter.this, this));
        }
    }
}
