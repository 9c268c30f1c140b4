#!/usr/bin/env python3
"""Rewrites, in place, the Android support library names in compiled classes to their androidx
names (what Jetifier does in a Gradle build). The unpacked SmartRefreshLayout AARs are built
against the support library; this app uses androidx. Usage: jetify.py CLASSES_DIR"""
import os, struct, sys

MAP = [
    (b"android/support/annotation/", b"androidx/annotation/"),
    (b"android/support/design/widget/AppBarLayout", b"com/google/android/material/appbar/AppBarLayout"),
    (b"android/support/design/widget/CoordinatorLayout", b"androidx/coordinatorlayout/widget/CoordinatorLayout"),
    (b"android/support/v4/content/ContextCompat", b"androidx/core/content/ContextCompat"),
    (b"android/support/v4/graphics/ColorUtils", b"androidx/core/graphics/ColorUtils"),
    (b"android/support/v4/view/animation/", b"androidx/interpolator/view/animation/"),
    (b"android/support/v4/view/ViewPager", b"androidx/viewpager/widget/ViewPager"),
    (b"android/support/v4/view/", b"androidx/core/view/"),
    (b"android/support/v4/widget/NestedScrollView", b"androidx/core/widget/NestedScrollView"),
    (b"android/support/v7/widget/RecyclerView", b"androidx/recyclerview/widget/RecyclerView"),
]
MAP += [(a.replace(b"/", b"."), b.replace(b"/", b".")) for a, b in MAP]
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def rewrite(data):
    count = struct.unpack(">H", data[8:10])[0]
    out, pos, i = [data[:10]], 10, 1
    while i < count:
        tag = data[pos]
        if tag == 1:
            n = struct.unpack(">H", data[pos + 1:pos + 3])[0]
            s = data[pos + 3:pos + 3 + n]
            for old, new in MAP:
                s = s.replace(old, new)
            out.append(bytes([1]) + struct.pack(">H", len(s)) + s)
            pos += 3 + n
        else:
            out.append(data[pos:pos + 1 + SIZES[tag]])
            pos += 1 + SIZES[tag]
        i += 2 if tag in (5, 6) else 1
    out.append(data[pos:])
    return b"".join(out)


for root, _, files in os.walk(sys.argv[1]):
    for f in files:
        if f.endswith(".class"):
            p = os.path.join(root, f)
            with open(p, "rb") as h:
                data = h.read()
            if b"android/support/" in data or b"android.support." in data:
                new = rewrite(data)
                if new != data:
                    with open(p, "wb") as h:
                        h.write(new)
