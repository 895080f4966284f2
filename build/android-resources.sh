#!/usr/bin/env bash
# Android side of the Maven build, run in generate-sources:
#  1. unpacks every AAR that Maven resolved (target/aars-*.txt, written by maven-dependency-plugin)
#     and puts its classes where javac and surefire see them (target/classes, or
#     target/test-classes for test-only AARs);
#  2. runs Debian's aapt over src/main/res plus each AAR's res, which writes the app's R, R.txt and
#     the resource apk that Robolectric loads;
#  3. writes an R class for each library package, holding that library's symbols with the app's
#     values;
#  4. writes Robolectric's com/android/tools/test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aars $T/classes $T/test-classes $T/generated-sources/r $T/rtxt

split() { { tr ':' '\n' < "$1"; echo; } | sed '/^$/d'; }
split $T/aars-main.txt > $T/aars-main.list
split $T/aars-test.txt | grep -vxFf $T/aars-main.list > $T/aars-test.list || true

unpack() { # aar, classes destination
  local aar=$1 dest=$2 name dir
  name=$(basename "$aar" .aar)
  dir=$T/aars/$name
  if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    touch "$dir/.done"
  fi
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$dest" -x 'META-INF/*' 2>/dev/null || true
  done
}
while read -r aar; do unpack "$aar" $T/classes; done < $T/aars-main.list
while read -r aar; do unpack "$aar" $T/test-classes; done < $T/aars-test.list

# aapt v1 quirks in library resources: no <id name=.../> tag, and no format on android: attrs
# declared inside a styleable.
RES_ARGS=()
rm -rf $T/res-fixed && mkdir -p $T/res-fixed
while read -r aar; do
  name=$(basename "$aar" .aar)
  src=$T/aars/$name/res
  [ -d "$src" ] && [ -n "$(ls -A "$src")" ] || continue
  cp -r "$src" $T/res-fixed/$name
  find $T/res-fixed/$name -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#<id name="([^"]*)"\s*>[^<]*</id>#<item type="id" name="\1"/>#g' \
    -e 's#(<attr name="android:[^"]*")\s+format="[^"]*"#\1#g' \
    -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
  RES_ARGS+=(-S $T/res-fixed/$name)
done < $T/aars-main.list

# Every @+id, declared up front, so that an @id reference finds it whatever the order.
mkdir -p $T/res-ids/values
{
  echo '<?xml version="1.0" encoding="utf-8"?><resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_]+' src/main/res $T/res-fixed 2>/dev/null | sed 's#@+id/##' | sort -u |
    sed 's#.*#<item type="id" name="&"/>#'
  echo '</resources>'
} > $T/res-ids/values/ids.xml

ASSETS=()
[ -d src/main/assets ] && ASSETS=(-A src/main/assets)
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -I $FRAMEWORK \
  -S src/main/res "${RES_ARGS[@]}" -S $T/res-ids "${ASSETS[@]}" \
  -J $T/generated-sources/r --output-text-symbols $T/rtxt -F $T/resources.ap_

# R classes of the library packages.
python3 - "$T" <<'EOF'
import os, re, sys
T = sys.argv[1]
app = {}
for line in open(os.path.join(T, 'rtxt', 'R.txt')):
    kind, typ, name, value = line.rstrip('\n').split(' ', 3)
    app[(typ, name)] = (kind, value)
for lib in sorted(os.listdir(os.path.join(T, 'aars'))):
    d = os.path.join(T, 'aars', lib)
    rtxt, manifest = os.path.join(d, 'R.txt'), os.path.join(d, 'AndroidManifest.xml')
    if not os.path.isfile(rtxt) or not os.path.isfile(manifest) or os.path.getsize(rtxt) == 0:
        continue
    pkg = re.search(r'package="([^"]+)"', open(manifest).read()).group(1)
    if pkg == 'com.example.erpproject':
        continue
    types = {}
    for line in open(rtxt):
        parts = line.split(' ', 3)
        if len(parts) < 4 or (parts[1], parts[2]) not in app:
            continue
        kind, value = app[(parts[1], parts[2])]
        types.setdefault(parts[1], []).append((kind, parts[2], value))
    out = os.path.join(T, 'generated-sources', 'r', *pkg.split('.'))
    os.makedirs(out, exist_ok=True)
    with open(os.path.join(out, 'R.java'), 'w') as f:
        f.write('package %s;\n\npublic final class R {\n' % pkg)
        for typ, rows in sorted(types.items()):
            f.write('  public static final class %s {\n' % typ)
            for kind, name, value in rows:
                f.write('    public static %s %s = %s;\n' % (kind, name, value))
            f.write('  }\n')
        f.write('}\n')
EOF

mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.example.erpproject
EOF
