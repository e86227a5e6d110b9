#!/usr/bin/env python3
"""Build step (run by pom.xml in generate-sources, from the project folder).

1. Unpacks the AARs that Maven copied to target/aar-files and puts their classes (classes.jar, libs/*.jar) into
   target/classes, so that both compilers and the tests see them.
2. Merges src/main/res with every AAR's res into target/merged-res (the app first; the first definition wins) and
   mends what Debian's aapt (v1) with the API-29 framework-res.apk cannot read.
3. Merges every AAR's manifest into the app's (target/AndroidManifest.xml), with the placeholders given as arguments
   (name=value, as Gradle's applicationId and manifestPlaceholders).
4. Runs aapt once on the merged manifest: R sources for the project's packages and each library package whose classes
   read their own R (target/generated-sources/r), and the resource APK that Robolectric reads (target/resources.ap_,
   whose manifest declares the components Robolectric knows).
"""
import hashlib
import os
import re
import shutil
import subprocess
import sys
import xml.etree.ElementTree as ET
import zipfile

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
ANDROID_NS = 'http://schemas.android.com/apk/res/android'
TOOLS_NS = 'http://schemas.android.com/tools'
TARGET = 'target'
AAR_FILES = os.path.join(TARGET, 'aar-files')
AARS = os.path.join(TARGET, 'aars')
CLASSES = os.path.join(TARGET, 'classes')
MERGED = os.path.join(TARGET, 'merged-res')
R_OUT = os.path.join(TARGET, 'generated-sources', 'r')
APK = os.path.join(TARGET, 'resources.ap_')
MANIFEST = 'src/main/AndroidManifest.xml'
MERGED_MANIFEST = os.path.join(TARGET, 'AndroidManifest.xml')
APP_RES = 'src/main/res'
# The project's own R packages (imports of x.R, and the packages whose files use R unqualified).
PROJECT_PACKAGES = [
    'com.mibeno.mobile', 'com.mibeno.plus', 'com.mibeno.plus.notifications', 'com.mibeno.tv.media3',
    'com.velnero.features.personal_area', 'com.onetrust.otpublishers.headless', 'com.selligent.sdk',
    'tv.chili.services', 'tv.chili.common.android.libs', 'tv.chili.catalog.android', 'tv.chili.userdata.android',
    'tv.chili.billing.android', 'tv.chili.player.android', 'tv.chili.android.apps', 'tv.chili.android.genericmobile',
    'tv.chili.android.generictv', 'tv.chili.android.fifacommon', 'tv.chili.android.liveschedule', 'tv.core.klimt',
    'tv.core.chromecast',
]
FILE_TYPES = {'anim', 'animator', 'color', 'drawable', 'font', 'interpolator', 'layout', 'menu', 'mipmap',
              'navigation', 'raw', 'transition', 'xml'}
DROP_TAGS = {'public', 'public-group', 'staging-public-group', 'staging-public-group-final', 'overlayable',
             'java-symbol', 'eat-comment', 'skip', 'add-resource', 'symbols'}
ET.register_namespace('android', ANDROID_NS)
ET.register_namespace('tools', 'http://schemas.android.com/tools')
ET.register_namespace('app', 'http://schemas.android.com/apk/res-auto')
ET.register_namespace('xliff', 'urn:oasis:names:tc:xliff:document:1.2')


def log(msg):
    print('[resources] ' + msg, flush=True)


def api_level(folder):
    m = re.search(r'-v(\d+)(-|$)', folder)
    return int(m.group(1)) if m else 0


def unpack_aars():
    """Unpacks each AAR once; returns [(name, folder)] in a stable order."""
    os.makedirs(AARS, exist_ok=True)
    out = []
    for f in sorted(os.listdir(AAR_FILES)):
        if not f.endswith('.aar'):
            continue
        name = f[:-4]
        dest = os.path.join(AARS, name)
        src = os.path.join(AAR_FILES, f)
        stamp = os.path.join(dest, '.stamp')
        if not os.path.exists(stamp) or os.path.getmtime(stamp) < os.path.getmtime(src):
            shutil.rmtree(dest, ignore_errors=True)
            with zipfile.ZipFile(src) as z:
                for n in z.namelist():
                    if n == 'classes.jar' or n.startswith('libs/') or n.startswith('res/') or n in (
                            'AndroidManifest.xml', 'R.txt'):
                        z.extract(n, dest)
            os.makedirs(dest, exist_ok=True)
            open(stamp, 'w').close()
        out.append((name, dest))
    return out


def library_classes(aars):
    """Puts the AARs' classes into target/classes (a .kotlin_module name that repeats gets a suffix)."""
    stamp = os.path.join(CLASSES, '.aar-classes')
    key = hashlib.sha1(repr([(n, os.path.getmtime(d + '/.stamp')) for n, d in aars]).encode()).hexdigest()
    if os.path.exists(stamp) and open(stamp).read() == key:
        return
    os.makedirs(CLASSES, exist_ok=True)
    seen = set()
    for name, d in aars:
        jars = [os.path.join(d, 'classes.jar')] if os.path.exists(os.path.join(d, 'classes.jar')) else []
        libs = os.path.join(d, 'libs')
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith('.jar')]
        for jar in jars:
            with zipfile.ZipFile(jar) as z:
                for n in z.namelist():
                    if n.endswith('/'):
                        continue
                    target = n
                    if n.startswith('META-INF/'):
                        if not n.endswith('.kotlin_module'):
                            continue
                        if n in seen:
                            target = n[:-len('.kotlin_module')] + '_' + re.sub(r'\W', '_', name) + '.kotlin_module'
                    seen.add(n)
                    path = os.path.join(CLASSES, target)
                    os.makedirs(os.path.dirname(path), exist_ok=True)
                    with open(path, 'wb') as fh:
                        fh.write(z.read(n))
    open(stamp, 'w').write(key)


def framework_names():
    cache = os.path.join(TARGET, 'framework-names.txt')
    if not os.path.exists(cache):
        out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
        names = sorted(set(re.findall(r'spec resource 0x01[0-9a-f]{6} android:([a-z]+/[A-Za-z0-9_.]+):', out)))
        open(cache, 'w').write('\n'.join(names))
    names = set(open(cache).read().split())
    return names, {n.split('/', 1)[1] for n in names if n.startswith('attr/')}


def library_packages(aars):
    """Packages of the AARs whose classes read their own R."""
    pkgs = []
    for name, d in aars:
        man = os.path.join(d, 'AndroidManifest.xml')
        jar = os.path.join(d, 'classes.jar')
        if not os.path.exists(man) or not os.path.exists(jar):
            continue
        m = re.search(r'package="([^"]+)"', open(man, encoding='utf-8', errors='replace').read())
        if not m:
            continue
        pkg = m.group(1)
        needle = (pkg.replace('.', '/') + '/R$').encode()
        with zipfile.ZipFile(jar) as z:
            if any(needle in z.read(n) for n in z.namelist() if n.endswith('.class')):
                pkgs.append(pkg)
    return pkgs


class Merger:
    def __init__(self, fw_attrs):
        self.fw_attrs = fw_attrs
        self.values = {}        # folder -> list of elements
        self.keys = set()       # (folder, kind, name)
        self.attrs = {}         # global attr definitions: name -> element (values/)
        self.styleables = {}    # name -> element
        self.files = {}         # (folder, stem) -> source path
        self.macros = {}
        self.public = []

    def macro_values(self, res):
        for folder in sorted(os.listdir(res)):
            if folder.startswith('values'):
                for f in self.xml_files(os.path.join(res, folder)):
                    for el in self.parse(f):
                        if el.tag == 'macro':
                            self.macros[el.get('name')] = (el.text or '').strip()

    @staticmethod
    def xml_files(folder):
        return [os.path.join(folder, f) for f in sorted(os.listdir(folder)) if f.endswith('.xml')]

    @staticmethod
    def parse(path):
        try:
            return list(ET.parse(path).getroot())
        except ET.ParseError as e:
            log('skipped %s: %s' % (path, e))
            return []

    def fix_text(self, s):
        return re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: self.macros.get(m.group(1), m.group(0)), s)

    def local_attr(self, name):
        """An android: attr that API 29 lacks, named inside a styleable: a local attr android_x."""
        local = 'android_' + name.split(':', 1)[1]
        if local not in self.attrs:
            a = ET.Element('attr', {'name': local, 'format': 'float|dimension|color|reference|string|integer|boolean'})
            self.attrs[local] = a
            self.values.setdefault('values', []).append(a)
        return local

    def add_values(self, folder, path, is_app):
        for el in self.parse(path):
            tag = el.tag
            if tag in DROP_TAGS or tag == 'macro' or not isinstance(tag, str):
                if tag == 'public' and is_app:
                    self.public.append(el)
                continue
            name = el.get('name')
            if not name:
                continue
            if tag == 'id':
                el = ET.Element('item', {'type': 'id', 'name': name})
                tag = 'item'
            kind = el.get('type') if tag == 'item' else tag
            if kind in ('string-array', 'integer-array'):
                kind = 'array'
            if tag == 'attr':
                self.add_attr(el)
                continue
            if tag == 'declare-styleable':
                self.add_styleable(el)
                continue
            if tag == 'dimen' and (el.text or '').strip().endswith('%'):
                text = el.text.strip()
                el = ET.Element('item', {'type': 'dimen', 'name': name, 'format': 'fraction'})
                el.text = text
            key = (folder, kind, name)
            if key in self.keys:
                continue
            self.keys.add(key)
            if tag == 'style':
                for it in list(el):
                    n = it.get('name', '')
                    if n.startswith('android:') and n[8:] not in self.fw_attrs:
                        el.remove(it)
            for node in el.iter():
                if node.text:
                    node.text = self.fix_text(node.text)
                for k, v in list(node.attrib.items()):
                    node.set(k, self.fix_text(v))
            self.values.setdefault(folder, []).append(el)

    def add_attr(self, el):
        name = el.get('name')
        if name.startswith('android:'):
            return
        if name in self.attrs:
            return
        self.attrs[name] = el
        self.values.setdefault('values', []).append(el)

    def add_styleable(self, el):
        name = el.get('name')
        target = self.styleables.get(name)
        if target is None:
            target = ET.Element('declare-styleable', {'name': name})
            self.styleables[name] = target
            self.values.setdefault('values', []).append(target)
        have = {a.get('name') for a in target}
        for a in el:
            if a.tag != 'attr':
                continue
            n = a.get('name')
            if n.startswith('android:') and n[8:] not in self.fw_attrs:
                n = self.local_attr(n)
            elif not n.startswith('android:') and (a.get('format') or len(a)):
                self.add_attr(a)
            if n in have:
                continue
            have.add(n)
            ET.SubElement(target, 'attr', {'name': n})

    def add_file(self, folder, path, is_app):
        f = os.path.basename(path)
        stem = f.split('.')[0]
        key = (folder, stem)
        if key in self.files:
            return
        self.files[key] = (path, is_app)

    def add_res(self, res, is_app):
        for folder in sorted(os.listdir(res)):
            full = os.path.join(res, folder)
            if not os.path.isdir(full) or api_level(folder) > 29:
                continue
            rtype = folder.split('-')[0]
            if rtype == 'values':
                for f in self.xml_files(full):
                    self.add_values(folder, f, is_app)
            elif rtype in FILE_TYPES:
                for f in sorted(os.listdir(full)):
                    self.add_file(folder, os.path.join(full, f), is_app)

    def fix_xml_file(self, src, dst, is_app):
        text = open(src, encoding='utf-8', errors='replace').read()

        def attr(m):
            return '' if m.group(1) not in self.fw_attrs else m.group(0)
        text = re.sub(r'\s+android:([A-Za-z_]+)\s*=\s*"[^"]*"', attr, text)
        if not is_app:
            text = re.sub(r'"@id/', '"@+id/', text)
        text = self.fix_text(text)
        if 'aapt:attr' in text:
            text = re.sub(r'<aapt:attr\b.*?</aapt:attr>', '', text, flags=re.S)
        open(dst, 'w', encoding='utf-8').write(text)

    def defined(self):
        names = set()
        for folder, els in self.values.items():
            for el in els:
                kind = el.get('type') if el.tag == 'item' else el.tag
                kind = {'string-array': 'array', 'integer-array': 'array', 'declare-styleable': 'styleable'}.get(kind, kind)
                names.add((kind, el.get('name')))
        for folder, stem in self.files:
            names.add((folder.split('-')[0], stem))
        return names

    def write(self):
        shutil.rmtree(MERGED, ignore_errors=True)
        for st in self.styleables.values():
            for a in st:
                n = a.get('name')
                if not n.startswith('android:') and n not in self.attrs:
                    self.add_attr(ET.Element('attr', {'name': n, 'format': 'reference|string|integer|boolean|color|float|dimension|fraction'}))
        for (folder, stem), (path, is_app) in self.files.items():
            d = os.path.join(MERGED, folder)
            os.makedirs(d, exist_ok=True)
            dst = os.path.join(d, os.path.basename(path))
            if path.endswith('.xml'):
                self.fix_xml_file(path, dst, is_app)
            else:
                shutil.copyfile(path, dst)
        for folder, els in self.values.items():
            d = os.path.join(MERGED, folder)
            os.makedirs(d, exist_ok=True)
            root = ET.Element('resources')
            root.extend(els)
            ET.ElementTree(root).write(os.path.join(d, 'merged.xml'), encoding='utf-8', xml_declaration=True)
        defined = self.defined()
        root = ET.Element('resources')
        waiting = []
        for p in self.public:
            if (p.get('type'), p.get('name')) in defined:
                root.append(p)
            else:
                waiting.append('%s/%s' % (p.get('type'), p.get('name')))
        if waiting:
            log('%d public ids wait for their resources (%s ...)' % (len(waiting), ', '.join(waiting[:3])))
        os.makedirs(os.path.join(MERGED, 'values'), exist_ok=True)
        ET.ElementTree(root).write(os.path.join(MERGED, 'values', 'public.xml'), encoding='utf-8',
                                   xml_declaration=True)


def manifest_tree(path, placeholders):
    """A manifest with its ${name} placeholders filled in and its blank text dropped."""
    text = open(path, encoding='utf-8').read()

    def fill(m):
        if m.group(1) not in placeholders:
            log('%s: no value for placeholder %s' % (path, m.group(0)))
        return placeholders.get(m.group(1), m.group(0))
    root = ET.fromstring(re.sub(r'\$\{(\w+)\}', fill, text))
    for el in root.iter():
        if el.text and not el.text.strip():
            el.text = None
        el.tail = None
    return root


def element_key(el):
    """Elements are the same when they have the same tag and name; unnamed ones (intent filters) by content."""
    if el.tag in ('application', 'queries', 'uses-sdk'):
        return el.tag
    name = el.get('{%s}name' % ANDROID_NS)
    return (el.tag, name) if name else (el.tag, ET.tostring(el))


def merge_element(into, lib):
    """Adds what the library's element has and the app's lacks: attributes, and children (merged in turn)."""
    for k, v in lib.attrib.items():
        into.attrib.setdefault(k, v)
    have = {element_key(c): c for c in into}
    for child in lib:
        if child.tag == 'uses-sdk':
            continue
        mine = have.get(element_key(child))
        if mine is None:
            into.append(child)
            have[element_key(child)] = child
        elif mine.get('{%s}node' % TOOLS_NS) not in ('remove', 'replace'):
            merge_element(mine, child)


def merge_manifests(aars, placeholders):
    """The app's manifest with every AAR's components, permissions and meta-data added, as the Android build's
    manifest merger does in its plain form: the app's own declarations win, a library element the app declares too
    is merged into the app's, tools:node="remove" / "replace" in the app drop or keep out the library's; minSdk and
    targetSdk are the app's."""
    root = manifest_tree(MANIFEST, placeholders)
    for _, d in aars:
        path = os.path.join(d, 'AndroidManifest.xml')
        if os.path.exists(path):
            lib = manifest_tree(path, placeholders)
            lib.attrib.clear()
            merge_element(root, lib)
    for parent in list(root.iter()):
        for child in list(parent):
            if child.get('{%s}node' % TOOLS_NS) == 'remove':
                parent.remove(child)
    for el in root.iter():
        for k in [k for k in el.attrib if k.startswith('{%s}' % TOOLS_NS)]:
            del el.attrib[k]
    root[:] = sorted(root, key=lambda el: el.tag == 'application')
    ET.indent(root)
    ET.ElementTree(root).write(MERGED_MANIFEST, encoding='utf-8', xml_declaration=True)


def fingerprint(paths):
    h = hashlib.sha1()
    for p in paths:
        for root, dirs, files in os.walk(p) if os.path.isdir(p) else [(os.path.dirname(p), [], [os.path.basename(p)])]:
            dirs.sort()
            for f in sorted(files):
                full = os.path.join(root, f)
                if os.path.exists(full):
                    st = os.stat(full)
                    h.update(('%s %d %d\n' % (full, st.st_size, int(st.st_mtime))).encode())
    return h.hexdigest()


def main():
    aars = unpack_aars()
    library_classes(aars)
    merge_manifests(aars, dict(a.split('=', 1) for a in sys.argv[1:]))
    stamp = os.path.join(TARGET, 'resources.stamp')
    key = fingerprint([APP_RES, MANIFEST, AAR_FILES, __file__, 'src/main/assets']) + repr(sys.argv)
    if os.path.exists(stamp) and open(stamp).read() == key and os.path.exists(APK):
        log('resources up to date')
        return
    fw_names, fw_attrs = framework_names()
    m = Merger(fw_attrs)
    # The program's player is media3: where ExoPlayer 2's AARs (the legacy player) define the same resource, media3's
    # wins, so they merge last.
    res_dirs = ([(APP_RES, True)] if os.path.isdir(APP_RES) else []) + \
        [(os.path.join(d, 'res'), False) for _, d in sorted(aars, key=lambda a: a[0].startswith('exoplayer-'))
         if os.path.isdir(os.path.join(d, 'res'))]
    for res, _ in res_dirs:
        m.macro_values(res)
    for res, is_app in res_dirs:
        m.add_res(res, is_app)
    m.write()
    packages = [p for p in PROJECT_PACKAGES] + [p for p in library_packages(aars) if p not in PROJECT_PACKAGES]
    manifest_pkg = re.search(r'package="([^"]+)"', open(MANIFEST).read()).group(1)
    extra = [p for p in packages if p != manifest_pkg]
    shutil.rmtree(R_OUT, ignore_errors=True)
    os.makedirs(R_OUT, exist_ok=True)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--non-constant-id', '-M', MERGED_MANIFEST, '-S', MERGED,
           '-I', FRAMEWORK, '--extra-packages', ':'.join(extra), '-J', R_OUT, '-F', APK]
    if os.path.isdir('src/main/assets'):
        cmd += ['-A', 'src/main/assets']
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout[-20000:] + r.stderr[-20000:])
        sys.exit('aapt failed')
    open(stamp, 'w').write(key)
    log('R for %d packages, %s' % (len(packages), APK))


if __name__ == '__main__':
    main()
