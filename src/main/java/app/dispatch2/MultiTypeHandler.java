/*
 * One final class implements many callback and factory interfaces at once, and the int kind passed
 * to its constructor picks the branch inside apply, d, e, i and accept. The shared static
 * instances each fix one kind, and kind is the only instance state, so an instance behaves the
 * same on every call. Each call is self-contained: apply turns a cursor into bytes or wraps a
 * throwable in a timeout exception, and d rebuilds ExoPlayer-side objects from indexed Bundle
 * keys. The other methods handle single tasks: b parses one JSON object, c labels the device form
 * factor, and g scores codec names.
 */
package app.dispatch2;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.util.JsonReader;

import com.google.android.exoplayer2.d0_2;
import com.google.android.exoplayer2.e0;
import com.google.android.exoplayer2.f0_2;
import com.google.android.material.textfield.TextInputLayout;

import da.i0_2;
import da.q0_2;

import ie.l0_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;

import app.dispatch2.a0_2;
import app.dispatch2.c0_2;
import app.dispatch2.l_2;

/**
 * One object can be passed wherever any of these fourteen interfaces is expected; the interface
 * the caller holds decides which method runs, and kind then narrows the behavior inside that
 * method.
 */
public final class MultiTypeHandler implements c0_2, n.a_2, n8.h_2, y8.q_2.a_2, com.google.android.exoplayer2.f_2.a_2, ab.o.a_2,
        ab.o.b_2, ab.f_2, h9.m_2, t9.r_2.f_2, z9.g_2.a_2, TextInputLayout.f_2, hh.f_2.a_2, ef.c_2.a_2 {
    /**
     * Each constant fixes one kind. Kinds 14, 15, 17, 18 and 26 have no constant here, so their
     * branches run only for instances built through the public constructor.
     */
    public static final MultiTypeHandler blobConcatenator = new MultiTypeHandler(0);
    public static final MultiTypeHandler stringReaderOne = new MultiTypeHandler(1);
    public static final MultiTypeHandler stringReaderTwo = new MultiTypeHandler(2);
    public static final MultiTypeHandler fallbackHandlerThree = new MultiTypeHandler(3);
    public static final MultiTypeHandler dbOpenTimeoutMapper = new MultiTypeHandler(4);
    public static final MultiTypeHandler lockTimeoutMapper = new MultiTypeHandler(5);
    public static final MultiTypeHandler variantSix = new MultiTypeHandler(6);
    public static final MultiTypeHandler variantSeven = new MultiTypeHandler(7);
    public static final MultiTypeHandler variantEight = new MultiTypeHandler(8);
    public static final MultiTypeHandler variantNine = new MultiTypeHandler(9);
    public static final MultiTypeHandler variantTen = new MultiTypeHandler(10);
    public static final MultiTypeHandler variantEleven = new MultiTypeHandler(11);
    public static final MultiTypeHandler ratingVariant = new MultiTypeHandler(12);
    public static final MultiTypeHandler variantThirteen = new MultiTypeHandler(13);
    public static final MultiTypeHandler variantSixteen = new MultiTypeHandler(16);
    public static final MultiTypeHandler variantNineteen = new MultiTypeHandler(19);
    public static final MultiTypeHandler variantTwenty = new MultiTypeHandler(20);
    public static final MultiTypeHandler variantTwentyOne = new MultiTypeHandler(21);
    public static final MultiTypeHandler variantTwentyTwo = new MultiTypeHandler(22);
    public static final MultiTypeHandler variantTwentyThree = new MultiTypeHandler(23);
    public static final MultiTypeHandler variantTwentyFour = new MultiTypeHandler(24);
    public static final MultiTypeHandler variantTwentyFive = new MultiTypeHandler(25);
    public static final MultiTypeHandler variantTwentySeven = new MultiTypeHandler(27);
    public static final MultiTypeHandler variantTwentyEight = new MultiTypeHandler(28);
    public static final MultiTypeHandler variantTwentyNine = new MultiTypeHandler(29);
    /**
     * Set once in the constructor; b, c, g, j, a and invoke never read it, so they behave
     * identically for every instance.
     */
    public final int kind;

    /**
     * Any int is accepted; a value with no matching case falls to the default branch of each
     * switching method.
     */
    public MultiTypeHandler(int i) {
        this.kind = i;
    }

    @Override
    public final Object apply(Object arg0) {
        // Kinds 1 and 2 call an accessor on the argument. Kinds 4 and 5 never return and throw
        // with the original cause attached. Every other kind, including 0 and 3, runs the
        // blob-joining branch.
        switch (this.kind) {
            case 1:
                return ((i4.a_2) arg0).x0();
            case 2:
                return ((i4.e) arg0).U0();
            case 4: {
                Throwable cause = (Throwable) arg0;
                n8.b_2 encoding = y8.q_2.G;
                // Because apply declares no checked exceptions, this type must be unchecked, so
                // the timeout propagates straight out to whoever called apply.
                throw new z8.a_2("Timed out while trying to open db.", cause);
            }
            case 5: {
                Throwable cause = (Throwable) arg0;
                n8.b_2 encoding = y8.q_2.G;
                throw new z8.a_2("Timed out while trying to acquire the lock.", cause);
            }
            default: {
                // Joins the blobs of all rows into one byte array
                Cursor cursor = (Cursor) arg0;
                n8.b_2 encoding = y8.q_2.G;
                // Uses two passes: the first collects each row's column-0 blob and sums the
                // lengths, so the output is allocated once at its exact size.
                ArrayList<byte[]> chunks = new ArrayList<>();
                int totalLength = 0;
                // Iteration starts from the cursor's current position; a cursor with no remaining
                // rows yields a zero-length array.
                while (cursor.moveToNext()) {
                    byte[] blob = cursor.getBlob(0);
                    chunks.add(blob);
                    totalLength += blob.length;
                }
                byte[] result = new byte[totalLength];
                int offset = 0;
                // Example: chunks of length 3 and 2 give totalLength 5; the first copy fills
                // offsets 0 to 2 and the second starts at offset 3, keeping row order.
                for (int i = 0; i < chunks.size(); i++) {
                    byte[] chunk = chunks.get(i);
                    System.arraycopy(chunk, 0, result, offset, chunk.length);
                    offset += chunk.length;
                }
                return result;
            }
        }
    }

    @Override
    public final Object b(JsonReader reader) throws IOException {
        qf.d_2 jsonAdapter = ef.c_2.a;
        df.f_2.a_2 builder = new df.f_2.a_2();
        // Reads exactly one object: filename as a plain string and contents as Base64 text decoded
        // to bytes. Unknown keys are skipped so extra fields are tolerated. endObject must run
        // before the builder result is returned.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            Objects.requireNonNull(name);
            if (name.equals("filename")) {
                builder.c(reader.nextString());
            } else if (name.equals("contents")) {
                // Flag 2 is Base64.NO_WRAP in the Android API; malformed Base64 makes decode throw
                // IllegalArgumentException, which escapes this method.
                builder.b(Base64.decode(reader.nextString(), 2));
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return builder.a();
    }

    @Override
    public final String c(Object arg0) {
        Context context = (Context) arg0;
        // Checks run in order and the first matching feature wins, so a device reporting both
        // television and watch gets tv. Automotive is tested only from API 23 and embedded only
        // from API 26; a device matching none gets an empty label.
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
            return "tv";
        }
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
            return "watch";
        }
        if (Build.VERSION.SDK_INT >= 23 && context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
            return "auto";
        }
        if (Build.VERSION.SDK_INT >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
            return "embedded";
        }
        return "";
    }

    @Override
    public final com.google.android.exoplayer2.f_2 d(Bundle arg0) {
        // Each branch reads fields by passing an index to the target type's key helper; a missing
        // key falls back to the default given to that getter.
        switch (this.kind) {
            case 7: {
                int i = arg0.getInt(com.google.android.exoplayer2.i_2.b(0), 0);
                int i2 = arg0.getInt(com.google.android.exoplayer2.i_2.b(1), 0);
                int i3 = arg0.getInt(com.google.android.exoplayer2.i_2.b(2), 0);
                return new com.google.android.exoplayer2.i_2(i, i2, i3);
            }
            case 9: {
                // The type tag at field 0 is compared with 0 before anything else is read; field 1
                // decides whether field 2 is read at all, so a missing or false field 1 gives the
                // no-argument form.
                ab.a_2.b(arg0.getInt(com.google.android.exoplayer2.o.b(0), -1) == 0);
                if (arg0.getBoolean(com.google.android.exoplayer2.o.b(1), false)) {
                    boolean z = arg0.getBoolean(com.google.android.exoplayer2.o.b(2), false);
                    return new com.google.android.exoplayer2.o(z);
                }
                return new com.google.android.exoplayer2.o();
            }
            case 10: {
                MultiTypeHandler creator = com.google.android.exoplayer2.q_2.c_2.G;
                com.google.android.exoplayer2.q_2.c_2.a_2 builder = new com.google.android.exoplayer2.q_2.c_2.a_2();
                long start = arg0.getLong(com.google.android.exoplayer2.q_2.c_2.b(0), 0L);
                // Example: with neither key stored, start is 0 and end is Long.MIN_VALUE, and both
                // conditions hold; end may otherwise be any non-negative value.
                ab.a_2.b(start >= 0);
                builder.a = start;
                long end = arg0.getLong(com.google.android.exoplayer2.q_2.c_2.b(1), Long.MIN_VALUE);
                ab.a_2.b(end == Long.MIN_VALUE || end >= 0);
                builder.b = end;
                builder.c = arg0.getBoolean(com.google.android.exoplayer2.q_2.c_2.b(2), false);
                builder.d = arg0.getBoolean(com.google.android.exoplayer2.q_2.c_2.b(3), false);
                builder.e = arg0.getBoolean(com.google.android.exoplayer2.q_2.c_2.b(4), false);
                return new com.google.android.exoplayer2.q_2.d_2(builder);
            }
            case 11:
                return new com.google.android.exoplayer2.v_2(arg0);
            case 12: {
                MultiTypeHandler creator = com.google.android.exoplayer2.z_2.B;
                // The key for the type tag is index 0 written in base 36, which is "0". Tags 0 to
                // 3 hand the whole bundle to one of four creators. Any other tag, including the -1
                // default for a missing key, throws IllegalArgumentException.
                int i7 = arg0.getInt(Integer.toString(0, 36), -1);
                if (i7 == 0) {
                    return com.google.android.exoplayer2.o.E.d(arg0);
                }
                if (i7 == 1) {
                    return com.google.android.exoplayer2.u_2.D.d(arg0);
                }
                if (i7 == 2) {
                    return com.google.android.exoplayer2.b0_2.E.d(arg0);
                }
                if (i7 == 3) {
                    return d0_2.E.d(arg0);
                }
                throw new IllegalArgumentException("Encountered unknown rating type: " + i7);
            }
            case 13: {
                int i8 = arg0.getInt(com.google.android.exoplayer2.b0_2.b(0), -1);
                // Field 0 is compared with the tag 2. The first int defaults to 5, and when the
                // float is absent its -1 default selects the one-argument constructor.
                ab.a_2.b(i8 == 2);
                int i9 = arg0.getInt(com.google.android.exoplayer2.b0_2.b(1), 5);
                float f = arg0.getFloat(com.google.android.exoplayer2.b0_2.b(2), -1.0f);
                return f == -1.0f ? new com.google.android.exoplayer2.b0_2(i9)
                        : new com.google.android.exoplayer2.b0_2(i9, f);
            }
            case 14: {
                ie.t_2 firstItems = e0.b(e0.d_2.V, ab.a_2.j(arg0, e0.t(0)));
                ie.t_2 secondItems = e0.b(e0.b_2.I, ab.a_2.j(arg0, e0.t(1)));
                int[] intArray = arg0.getIntArray(e0.t(2));
                if (intArray == null) {
                    // Without a stored order, use the natural order 0..n-1
                    int size = ((l0_2) firstItems).E;
                    intArray = new int[size];
                    for (int k = 0; k < size; k++) {
                        intArray[k] = k;
                    }
                }
                return new e0.c_2(firstItems, secondItems, intArray);
            }
            case 15: {
                f0_2 empty = f0_2.C;
                d4.c_2 groupCreator = f0_2.a_2.F;
                ArrayList parcelableArrayList = arg0.getParcelableArrayList(Integer.toString(0, 36));
                ie.t_2.b_2 emptyList = ie.t_2.C;
                List list = ab.b_2.b(groupCreator, parcelableArrayList, l0_2.F);
                return new f0_2(list);
            }
            case 24: {
                Bundle groupBundle = arg0.getBundle(xa.j_2.a_2.b(0));
                // The nested bundle at field 0 is required, and requireNonNull throws
                // NullPointerException when it is absent; the index array at field 1 is optional.
                Objects.requireNonNull(groupBundle);
                q0_2 group = (q0_2) q0_2.E.d(groupBundle);
                int[] intArray = arg0.getIntArray(xa.j_2.a_2.b(1));
                if (intArray == null) {
                    return new xa.j_2.a_2(group);
                }
                // A missing array selects the one-argument constructor, while an empty array
                // passes an empty list instead of wrapping a zero-length array, so the two cases
                // stay distinct.
                List list = intArray.length == 0 ? Collections.emptyList() : new le.a_2.a_3(intArray);
                return new xa.j_2.a_2(group, list);
            }
            case 25: {
                Object creator = bb.b_2.G;
                int i14 = arg0.getInt(bb.b_2.d(0), -1);
                int i15 = arg0.getInt(bb.b_2.d(1), -1);
                int i16 = arg0.getInt(bb.b_2.d(2), -1);
                // The three ints default to -1, and Bundle.getByteArray returns null when field 3
                // is absent, so the last argument may be null.
                return new bb.b_2(i14, i15, i16, arg0.getByteArray(bb.b_2.d(3)));
            }
            default: {
                // Any kind not matched above lands here and reads three ints defaulting to 0 and a
                // float defaulting to 1.0.
                int i = arg0.getInt(bb.r_2.b(0), 0);
                int i2 = arg0.getInt(bb.r_2.b(1), 0);
                int i3 = arg0.getInt(bb.r_2.b(2), 0);
                float f = arg0.getFloat(bb.r_2.b(3), 1.0f);
                return new bb.r_2(i, i2, i3, f);
            }
        }
    }

    public final h9.h_2[] e() {
        // Kind 19 yields a one-element array of r9.c_2; every other kind gets an r9.c0_2 built
        // from 1, a zero-valued ab.b0_2 and a new r9.g_2. Each call creates a new array and new
        // objects.
        switch (this.kind) {
            case 19:
                return new h9.h_2[]{new r9.c_2()};
            default:
                return new h9.h_2[]{new r9.c0_2(1, new ab.b0_2(0L), new r9.g_2())};
        }
    }

    @Override
    public final int g(Object arg0) {
        t9.n_2 codecInfo = (t9.n_2) arg0;
        Pattern pattern = t9.r_2.a;
        String name = codecInfo.a;
        // Names beginning OMX.google or c2.android score 1. Every other name scores 0, except the
        // raw MTK audio decoder, which scores -1 only when ab.e0.a is below 26. Example: that
        // decoder with 25 gives -1, and with 26 gives 0.
        if (name.startsWith("OMX.google") || name.startsWith("c2.android")) {
            return 1;
        }
        if (ab.e0.a >= 26 || !name.equals("OMX.MTK.AUDIO.DECODER.RAW")) {
            return 0;
        }
        return -1;
    }

    @Override
    public final h9.h_2[] i(Uri uri, Map arg1) {
        // The URI and map are not consulted; the result is whatever e returns for this kind.
        switch (this.kind) {
            case 19: {
                int i = h9.l_2.a;
                break;
            }
            default: {
                int i = h9.l_2.a;
                break;
            }
        }
        return e();
    }

    public final a0_2 j(t1.a_2 text) {
        // Each call passes text with the label "text" to ss.j_2.g, then builds a new a0_2 from the
        // text and the shared static l_2.a_2.b.
        ss.j_2.g(text, "text");
        return new a0_2(text, l_2.a_2.b);
    }

    @Override
    public final boolean a(int arg0, int arg1, int arg2, int arg3, int arg4) {
        MultiTypeHandler predicate = z9.g_2.C;
        // Returns false for every input, whatever the kind.
        return false;
    }

    @Override
    public final void accept(Object arg0) {
        // Kinds 17 and 18 call different methods on the same argument type, while every other kind
        // expects a different type and calls a on its b field. Passing the wrong argument type for
        // this instance's kind throws ClassCastException.
        switch (this.kind) {
            case 17:
                ((g9.g_2.a_2) arg0).a();
                return;
            case 18:
                ((g9.g_2.a_2) arg0).c();
                return;
            default:
                ((i0_2.b_2) arg0).b.a();
                return;
        }
    }

    @Override
    public final void f(Exception exc) {
    }

    @Override
    public final void h(Object arg0, ab.j_2 arg1) {
        d9.z_2 listener = (d9.z_2) arg0;
    }

    @Override
    public final void invoke(Object arg0) {
        ((com.google.android.exoplayer2.x_2.b_2) arg0).b();
    }
}
