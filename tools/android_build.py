#!/usr/bin/env python3
"""Android steps of the Maven build (generate-sources), run by exec-maven-plugin.

1. Puts each AAR's classes.jar (and libs/*.jar) on the class path: unzipped into target/classes,
   or target/test-classes for test-only AARs.
2. Copies each AAR's res, rewritten where Debian's aapt (API 29) rejects newer resources.
3. Pins the ids that the first commit's R classes give (src/unbuilt/java/**/R.java) in a public.xml.
   Debian's aapt wants attr as the first type, where those ids give anim: it packages with the two
   type ids swapped, and the packaged table, compiled XML files and R are then swapped back.
4. Packages src/main/res with the libraries' res through aapt into target/resources.ap_ and
   generates R: the app's whole R, each library package's R from its R.txt, and each of the
   project's own module packages' R (their pinned names and every resource of src/main/res).
5. Writes com/android/tools/test_config.properties for Robolectric.
"""
import glob, os, re, shutil, struct, subprocess, sys, zipfile

base = os.path.abspath(sys.argv[1])
target = os.path.join(base, 'target')
APP = 'com.zentarex.yj'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def unpack_aars(kind, classes):
    """Unzips each AAR once into target/aar, and its jars into the (emptied) classes folder."""
    out = []
    for aar in sorted(glob.glob(os.path.join(target, 'aars', kind, '*.aar'))):
        name = os.path.basename(aar)[:-4]
        d = os.path.join(target, 'aar', name)
        if not os.path.exists(d + '.done'):
            shutil.rmtree(d, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(d)
            open(d + '.done', 'w').close()
        for jar in [os.path.join(d, 'classes.jar')] + glob.glob(os.path.join(d, 'libs', '*.jar')):
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    for n in z.namelist():
                        if not n.startswith('META-INF/') or n.startswith('META-INF/services/') or n.endswith('.kotlin_module'):
                            z.extract(n, classes)
        out.append(d)
    return out


def aar_package(d):
    m = re.search(r'package="([^"]+)"', open(os.path.join(d, 'AndroidManifest.xml'), encoding='utf-8').read())
    return m.group(1)


MACRO = re.compile(r'<macro name="([^"]+)">([^<]*)</macro>')


def rewrite_res(src, dst):
    """Copies one library's res, rewritten for aapt 10 (see shared notes)."""
    shutil.rmtree(dst, ignore_errors=True)
    macros = {}
    for f in glob.glob(os.path.join(src, 'values*', '*.xml')):
        for m in MACRO.finditer(open(f, encoding='utf-8').read()):
            macros[m.group(1)] = m.group(2).strip()
    for folder in os.listdir(src):
        v = re.search(r'-v(\d+)\b', folder)
        if v and int(v.group(1)) >= 30:
            continue
        os.makedirs(os.path.join(dst, folder), exist_ok=True)
        for f in os.listdir(os.path.join(src, folder)):
            p = os.path.join(src, folder, f)
            if not f.endswith('.xml'):
                shutil.copy(p, os.path.join(dst, folder, f))
                continue
            t = open(p, encoding='utf-8').read()
            t = MACRO.sub('', t)
            t = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], t)
            if folder.startswith('values'):
                t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
                t = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', t)
                t = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r'<attr \1', t)
                t = re.sub(r'<dimen name="([^"]+)">([^<]*%p?)</dimen>',
                           r'<item type="dimen" format="fraction" name="\1">\2</item>', t)
            else:
                t = t.replace('"@id/', '"@+id/')
            t = t.replace('android:lStar', 'lStar')
            open(os.path.join(dst, folder, f), 'w', encoding='utf-8').write(t)
    os.makedirs(os.path.join(dst, 'values'), exist_ok=True)
    open(os.path.join(dst, 'values', 'zz_lstar.xml'), 'w').write(
        '<resources><attr name="lStar" format="float"/></resources>\n')


FIELD = re.compile(r'\s*public static (?:final )?int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);')


def pins():
    """(type, name) -> id, and package -> names, from the first commit's R classes."""
    ids, owned = {}, {}
    for p in glob.glob(os.path.join(base, 'src', 'unbuilt', 'java', '**', 'R.java'), recursive=True):
        pkg = os.path.relpath(os.path.dirname(p), os.path.join(base, 'src', 'unbuilt', 'java')).replace(os.sep, '.')
        names, cur = owned.setdefault(pkg, set()), None
        for line in open(p, encoding='utf-8'):
            m = re.match(r'\s*public static final class (\w+)', line)
            if m:
                cur = m.group(1)
                continue
            m = FIELD.match(line)
            if m and cur:
                names.add((cur, m.group(1)))
                if cur != 'styleable':
                    ids[(cur, m.group(1))] = int(m.group(2), 0)
    return ids, owned


def swap(v):
    """Debian's aapt needs attr as the first type: attr takes anim's type byte and anim attr's."""
    tt = (v >> 16) & 0xff
    return (v & 0xff00ffff) | ({1: 4, 4: 1}.get(tt, tt) << 16)


SWAPPED = re.compile(r'0x7f0([14])([0-9a-f]{4})')


def swap_text(text):
    return SWAPPED.sub(lambda m: '0x7f0%s%s' % ('4' if m.group(1) == '1' else '1', m.group(2)), text)


def swap_value(buf, at):
    """Swaps the type byte of a Res_value's reference (at: the Res_value's offset)."""
    if buf[at + 3] in (0x01, 0x02, 0x07, 0x08):
        swap_ref(buf, at + 4)


def swap_ref(buf, at):
    v = struct.unpack_from('<I', buf, at)[0]
    if v >> 24 == 0x7f and (v >> 16) & 0xff in (1, 4):
        struct.pack_into('<I', buf, at, swap(v))


def chunks(buf, start, end):
    while start < end:
        ctype, hsize, size = struct.unpack_from('<HHI', buf, start)
        yield start, ctype, hsize, size
        start += size


def pool_string(buf, pool, i):
    hsize, count, _, flags, strings = struct.unpack_from('<HIIII', buf, pool + 2)[0:1] + struct.unpack_from('<IIII', buf, pool + 8)
    off = pool + strings + struct.unpack_from('<I', buf, pool + hsize + 4 * i)[0]
    if flags & 0x100:
        n = buf[off + 1] if buf[off] < 0x80 else buf[off + 2]
        skip = (1 if buf[off] < 0x80 else 2)
        skip += (1 if buf[off + skip] < 0x80 else 2)
        return bytes(buf[off + skip:off + skip + n]).decode('utf-8', 'replace')
    n = struct.unpack_from('<H', buf, off)[0]
    return bytes(buf[off + 2:off + 2 + 2 * n]).decode('utf-16-le', 'replace')


def swap_table(buf):
    """Gives attr and anim back the type ids that the first commit's R classes give them."""
    for pkg, ctype, hsize, size in chunks(buf, 12, len(buf)):
        if ctype != 0x0200 or struct.unpack_from('<I', buf, pkg + 8)[0] != 0x7f:
            continue
        types = pkg + struct.unpack_from('<I', buf, pkg + 8 + 4 + 256)[0]
        th = struct.unpack_from('<H', buf, types + 2)[0]
        assert pool_string(buf, types, 0) == 'attr' and pool_string(buf, types, 3) == 'anim'
        a, b = types + th, types + th + 12
        va, vb = buf[a:a + 4], buf[b:b + 4]
        buf[a:a + 4], buf[b:b + 4] = vb, va
        for c, ct, ch, cs in chunks(buf, pkg + hsize, pkg + size):
            if ct in (0x0201, 0x0202):
                buf[c + 8] = {1: 4, 4: 1}.get(buf[c + 8], buf[c + 8])
            if ct != 0x0201:
                continue
            count, entries = struct.unpack_from('<II', buf, c + 12)
            for i in range(count):
                off = struct.unpack_from('<I', buf, c + ch + 4 * i)[0]
                if off == 0xffffffff:
                    continue
                e = c + entries + off
                esize, eflags = struct.unpack_from('<HH', buf, e)
                if eflags & 1:
                    swap_ref(buf, e + 8)
                    for m in range(struct.unpack_from('<I', buf, e + 12)[0]):
                        swap_ref(buf, e + esize + 12 * m)
                        swap_value(buf, e + esize + 12 * m + 4)
                else:
                    swap_value(buf, e + esize)


def swap_xml(buf):
    for c, ctype, hsize, size in chunks(buf, 8, len(buf)):
        if ctype == 0x0180:
            for at in range(c + hsize, c + size, 4):
                swap_ref(buf, at)
        elif ctype == 0x0102:
            ext = c + hsize
            start, asize, count = struct.unpack_from('<HHH', buf, ext + 8)
            for i in range(count):
                swap_value(buf, ext + start + asize * i + 12)
        elif ctype == 0x0104:
            swap_value(buf, c + hsize + 4)


def swap_apk(path):
    with zipfile.ZipFile(path) as z:
        items = [(i, z.read(i.filename)) for i in z.infolist()]
    with zipfile.ZipFile(path + '.tmp', 'w') as out:
        for info, data in items:
            buf = bytearray(data)
            if info.filename == 'resources.arsc':
                swap_table(buf)
            elif info.filename.endswith('.xml') and buf[:2] == b'\x03\x00':
                swap_xml(buf)
            out.writestr(info, bytes(buf))
    os.replace(path + '.tmp', path)


def symbols(path):
    """R.txt lines: (javatype, type, name) -> value text."""
    out = {}
    for line in open(path, encoding='utf-8'):
        jt, t, n, v = line.rstrip('\n').split(' ', 3)
        out[(t, n)] = (jt, v)
    return out


def write_r(pkg, syms, names, gen):
    d = os.path.join(gen, *pkg.split('.'))
    os.makedirs(d, exist_ok=True)
    by_type = {}
    for (t, n) in sorted(names):
        if (t, n) in syms:
            by_type.setdefault(t, []).append((n, syms[(t, n)]))
    lines = ['package %s;' % pkg, '', 'public final class R {']
    for t in sorted(by_type):
        lines.append('  public static final class %s {' % t)
        for n, (jt, v) in by_type[t]:
            v = v.replace('{', 'new int[] {') if jt == 'int[]' else v
            lines.append('    public static %s %s = %s;' % (jt, n, v))
            if t == 'styleable' and n.endswith('_lStar'):  # libraries compiled against android:lStar read this name
                lines.append('    public static %s %s = %s;' % (jt, n[:-5] + 'android_lStar', v))
        lines.append('  }')
    lines.append('}')
    open(os.path.join(d, 'R.java'), 'w', encoding='utf-8').write('\n'.join(lines) + '\n')


def aapt(res_dirs, out_apk, symbols_dir, gen=None, check=False):
    cmd = ['aapt', 'package', '-f', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(base, 'src', 'main', 'AndroidManifest.xml'),
           '-I', FRAMEWORK, '--output-text-symbols', symbols_dir, '-F', out_apk]
    if os.path.isdir(os.path.join(base, 'src', 'main', 'assets')):
        cmd += ['-A', os.path.join(base, 'src', 'main', 'assets')]
    cmd += ['-m', '-J', gen or symbols_dir]
    for r in res_dirs:
        cmd += ['-S', r]
    run = subprocess.run(cmd, stdout=subprocess.DEVNULL, stderr=subprocess.PIPE, text=True)
    if run.returncode:
        if check:
            sys.exit(run.stderr)
        return run.stderr


def main():
    classes = os.path.join(target, 'classes')
    test_classes = os.path.join(target, 'test-classes')
    # Emptied at each build, so that no class of a source that left the build stays behind.
    shutil.rmtree(classes, ignore_errors=True)
    shutil.rmtree(test_classes, ignore_errors=True)
    main_aars = unpack_aars('main', classes)
    for aar in glob.glob(os.path.join(target, 'aars', 'test', '*.aar')):
        if os.path.exists(os.path.join(target, 'aars', 'main', os.path.basename(aar))):
            os.remove(aar)
    unpack_aars('test', test_classes)

    lib_res, lib_pkgs = [], {}
    for d in main_aars:
        if os.path.isdir(os.path.join(d, 'res')) and os.listdir(os.path.join(d, 'res')):
            dst = os.path.join(target, 'aar-res', os.path.basename(d))
            if not os.path.exists(dst + '.done'):
                rewrite_res(os.path.join(d, 'res'), dst)
                open(dst + '.done', 'w').close()
            lib_res.append(dst)
        rtxt = os.path.join(d, 'R.txt')
        if os.path.exists(rtxt) and os.path.getsize(rtxt):
            lib_pkgs.setdefault(aar_package(d), set()).update(symbols(rtxt).keys())

    app_res = os.path.join(base, 'src', 'main', 'res')
    work = os.path.join(target, 'res-work')
    shutil.rmtree(work, ignore_errors=True)
    os.makedirs(os.path.join(work, 'first'))
    aapt([app_res] + lib_res, os.path.join(work, 'first.ap_'), os.path.join(work, 'first'), check=True)
    defined = symbols(os.path.join(work, 'first', 'R.txt'))

    ids, owned = pins()
    real = {}
    for r in [app_res] + lib_res:
        for f in glob.glob(os.path.join(r, 'values*', '*.xml')):
            for n in re.findall(r'<style name="([^"]+)"', open(f, encoding='utf-8').read()):
                real[n.replace('.', '_')] = n
    public = os.path.join(work, 'pins', 'values')
    os.makedirs(public)
    gen = os.path.join(target, 'generated-sources', 'r')
    pinned = {k: v for k, v in ids.items() if k in defined}
    while True:
        with open(os.path.join(public, 'public.xml'), 'w', encoding='utf-8') as f:
            f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
            for (t, n), v in sorted(pinned.items(), key=lambda kv: kv[1]):
                if t == 'id':
                    f.write('  <item type="id" name="%s"/>\n' % n)
                f.write('  <public type="%s" name="%s" id="0x%08x"/>\n' % (t, real.get(n, n) if t == 'style' else n, swap(v)))
            f.write('</resources>\n')
        shutil.rmtree(gen, ignore_errors=True)
        os.makedirs(gen)
        err = aapt([app_res] + lib_res + [os.path.join(work, 'pins')], os.path.join(target, 'resources.ap_'), work, gen)
        undefined = {(t, n.replace('.', '_')) for t, n in re.findall(r'Public symbol (\w+)/(\S+) declared here is not defined', err or '')}
        if not err:
            break
        if not undefined:
            sys.exit(err)
        pinned = {k: v for k, v in pinned.items() if k not in undefined}
    swap_apk(os.path.join(target, 'resources.ap_'))
    for p in [os.path.join(work, 'R.txt'), os.path.join(gen, *APP.split('.'), 'R.java')]:
        text = open(p, encoding='utf-8').read()
        open(p, 'w', encoding='utf-8').write(swap_text(text))
    final = symbols(os.path.join(work, 'R.txt'))

    own = set(final) - set().union(*lib_pkgs.values())
    for pkg, names in lib_pkgs.items():
        if pkg != APP:
            write_r(pkg, final, names, gen)
    # The project's own modules whose first-commit R class is missing: every resource of src/main/res.
    for pkg in ('indi.liyi.viewer', 'me.nereo.multi_image_selector', 'com.tencent.liteav.trtcvideocalldemo'):
        owned.setdefault(pkg, set())
    for pkg, names in owned.items():
        if pkg != APP:
            write_r(pkg, final, names | own, gen)

    cfg = os.path.join(test_classes, 'com', 'android', 'tools')
    os.makedirs(cfg, exist_ok=True)
    assets = os.path.join(base, 'src', 'main', 'assets')
    with open(os.path.join(cfg, 'test_config.properties'), 'w') as f:
        f.write('android_resource_apk=%s\n' % os.path.join(target, 'resources.ap_'))
        f.write('android_merged_manifest=%s\n' % os.path.join(base, 'src', 'main', 'AndroidManifest.xml'))
        f.write('android_merged_assets=%s\n' % assets)
        f.write('android_custom_package=%s\n' % APP)


if __name__ == '__main__':
    main()
