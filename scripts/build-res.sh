#!/bin/bash
# Compile + link Android resources of all unpacked AARs and the app with Debian aapt2.
set -euo pipefail
T=target
APP_PKG=com.alnotro.yottopartner
# packages whose R class is kept by hand in src (must not be generated twice)
SKIP_R="androidx.cardview androidx.navigation.common"
FW=$T/fw/fw34.apk
if [ ! -f "$FW" ]; then
  mkdir -p $T/fw/x && (cd $T/fw/x && unzip -o -q ../android-all-34.jar AndroidManifest.xml resources.arsc && zip -0 -q ../fw34.apk AndroidManifest.xml resources.arsc)
fi
rm -rf $T/aapt $T/generated-sources/r; mkdir -p $T/aapt/compiled $T/generated-sources/r
# merged manifest (app + <application> children and permissions of every AAR manifest)
python3 - "$T" "$APP_PKG" <<'PY'
import sys, glob, re, xml.etree.ElementTree as ET
T, pkg = sys.argv[1], sys.argv[2]
A='{http://schemas.android.com/apk/res/android}'
ET.register_namespace('android','http://schemas.android.com/apk/res/android')
ET.register_namespace('tools','http://schemas.android.com/tools')
app = ET.parse('src/main/AndroidManifest.xml'); root = app.getroot(); appl = root.find('application')
seen = {(e.tag, e.get(A+'name')) for e in list(root)+list(appl)}
def strip_tools(e):
    for el in e.iter():
        for k in [k for k in el.attrib if k.startswith('{http://schemas.android.com/tools}')]: del el.attrib[k]
for m in sorted(glob.glob(T+'/aar/*/AndroidManifest.xml')):
    txt = open(m, encoding='utf-8').read().replace('${applicationId}', pkg)
    r = ET.fromstring(txt); lp = r.get('package')
    for e in r:
        if e.tag in ('uses-permission','permission','queries') and (e.tag, e.get(A+'name')) not in seen:
            strip_tools(e); root.insert(0, e); seen.add((e.tag, e.get(A+'name')))
    la = r.find('application')
    if la is None: continue
    for e in la:
        n = e.get(A+'name')
        if n and n.startswith('.'): n = lp + n; e.set(A+'name', n)
        if (e.tag, n) in seen:
            # merge meta-data of same-named components (e.g. ComponentDiscoveryService)
            tgt = [x for x in appl if x.tag == e.tag and x.get(A+'name') == n][0]
            have = {x.get(A+'name') for x in tgt}
            for md in e:
                if md.get(A+'name') not in have: strip_tools(md); tgt.append(md)
            continue
        if e.get('{http://schemas.android.com/tools}node') == 'remove': continue
        strip_tools(e); appl.append(e); seen.add((e.tag, n))
app.write(T+'/aapt/AndroidManifest.xml', encoding='utf-8', xml_declaration=True)
PY
# Debian aapt2 (2.19) does not know <macro> (material >= 1.6): inline @macro/x references, drop the <macro> elements
python3 - $T/aar <<'PY'
import sys, glob, re, os
for values in glob.glob(sys.argv[1]+'/*/res/values*/*.xml'):
    txt = open(values, encoding='utf-8').read()
    if '<macro' not in txt: continue
    d = os.path.dirname(os.path.dirname(values))
    macros = dict(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', txt))
    while any('@macro/' in v for v in macros.values()):
        macros = {k: re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], v) for k, v in macros.items()}
    for f in glob.glob(d+'/**/*.xml', recursive=True):
        t = open(f, encoding='utf-8').read()
        n = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', t)
        n = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], n)
        if n != t: open(f, 'w', encoding='utf-8').write(n)
PY
# compile each library's res, collect packages
EXTRA=(); OVERLAYS=()
for d in $T/aar/*/; do
  name=$(basename $d)
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)
  if [ -d $d/res ] && [ -n "$(ls -A $d/res)" ]; then
    aapt2 compile --dir $d/res -o $T/aapt/compiled/$name.zip 2> $T/aapt/compile-$name.log || { cat $T/aapt/compile-$name.log; exit 1; }
    OVERLAYS+=(-R $T/aapt/compiled/$name.zip)
  fi
  case " $SKIP_R " in *" $pkg "*) continue;; esac
  [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ] && EXTRA+=("$pkg")
done
aapt2 compile --dir src/main/res -o $T/aapt/compiled/app.zip
# pin the ids of the hand-kept R classes (their library code reads those numbers)
python3 - "$APP_PKG" src/main/java/androidx/cardview/R.java src/main/java/androidx/navigation/common/R.java > $T/aapt/stable-ids.txt <<'PY'
import sys, re
for f in sys.argv[2:]:
    kind = None
    for line in open(f, encoding='utf-8'):
        m = re.search(r'class (\w+) \{', line)
        if m: kind = m.group(1)
        m = re.search(r'static final int (\w+) = (\d+);', line)
        if m and kind != 'styleable': print('%s:%s/%s = 0x%08x' % (sys.argv[1], kind, m.group(1), int(m.group(2))))
PY
EXTRA_PKGS=$(printf '%s\n' "${EXTRA[@]}" | sort -u | paste -sd: -)
aapt2 link -I $FW --manifest $T/aapt/AndroidManifest.xml --min-sdk-version 21 --target-sdk-version 34 \
  --auto-add-overlay --stable-ids $T/aapt/stable-ids.txt "${OVERLAYS[@]}" -R $T/aapt/compiled/app.zip \
  --java $T/generated-sources/r --extra-packages "$EXTRA_PKGS" \
  --output-text-symbols $T/aapt/R.txt -o $T/aapt/resources.ap_
# tell Robolectric where the binary resources live
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$(pwd)/$T/aapt/resources.ap_
android_merged_manifest=$(pwd)/$T/aapt/AndroidManifest.xml
android_custom_package=$APP_PKG
P
echo "aapt2: linked $(echo "$EXTRA_PKGS" | tr ':' '\n' | wc -l) library packages"
