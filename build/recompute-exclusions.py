#!/usr/bin/env python3
"""build/recompute-exclusions.py [--from-scratch]: recompute build/excluded-sources.txt.
Starts from the paths the list names now (or from none), compiles Kotlin then Java directly (same flags as
the pom), adds each file that fails with its reason, repeats until everything left compiles, then writes
the list grouped by reason. Run `mvn -o -q initialize` once first in REPO (AARs, class path)."""
import subprocess, re, os, sys, json, glob, collections
REPO = os.path.dirname(os.path.dirname(os.path.abspath(__file__))); os.chdir(REPO)
SCRATCH = '--from-scratch' in sys.argv
TMP = REPO + '/target/excl-tmp'; os.makedirs(TMP, exist_ok=True)
subprocess.run('mvn -o -q -B dependency:build-classpath@kotlin-classpath -Dmdep.outputFile=%s/cp.txt > /dev/null 2>&1' % TMP, shell=True)
M2 = os.path.expanduser('~/.m2/repository/')
KCP = ':'.join(M2 + p for p in [
 'org/jetbrains/kotlin/kotlin-compiler-embeddable/1.7.21/kotlin-compiler-embeddable-1.7.21.jar',
 'org/jetbrains/kotlin/kotlin-stdlib/1.7.21/kotlin-stdlib-1.7.21.jar',
 'org/jetbrains/kotlin/kotlin-script-runtime/1.7.21/kotlin-script-runtime-1.7.21.jar',
 'org/jetbrains/kotlin/kotlin-reflect/1.7.21/kotlin-reflect-1.7.21.jar',
 'org/jetbrains/kotlin/kotlin-daemon-embeddable/1.7.21/kotlin-daemon-embeddable-1.7.21.jar',
 'org/jetbrains/intellij/deps/trove4j/1.0.20200330/trove4j-1.0.20200330.jar',
 'net/java/dev/jna/jna/5.6.0/jna-5.6.0.jar', 'org/jetbrains/annotations/13.0/annotations-13.0.jar'])
CP = 'target/aar-classes:' + open(TMP + '/cp.txt').read().strip()
EXT = M2 + 'org/jetbrains/kotlin/kotlin-android-extensions/1.7.21/kotlin-android-extensions-1.7.21.jar'
excl = {}
if not SCRATCH:
    head = ''
    for l in open('build/excluded-sources.txt'):
        l = l.strip()
        if l.startswith('# ') and not l.startswith('# Sources') and not l.startswith('# One path'): head = 'kept: ' + l[2:]
        elif l and not l.startswith('#'):
            if os.path.exists('src/main/java/' + l): excl[l] = head

def write_list():
    with open('build/excluded-sources.txt', 'w') as f:
        for p in sorted(excl):
            f.write(p + '\n')

def kotlin():
    subprocess.run('rm -rf ' + TMP + '/kout', shell=True)
    cmd = ['java', '-Xmx4g', '-cp', KCP, 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', '-d', TMP + '/kout', '-jvm-target', '1.8',
           '-no-stdlib', '-no-reflect', '-nowarn', '-Xskip-metadata-version-check', '-Xnullability-annotations=@android.annotation:ignore', '-classpath', CP, '-Xplugin=' + EXT,
           '-P', 'plugin:org.jetbrains.kotlin.android:package=com.weldeto.android',
           '-P', 'plugin:org.jetbrains.kotlin.android:variant=main;' + REPO + '/src/main/res',
           '-P', 'plugin:org.jetbrains.kotlin.android:experimental=true',
           'target/src-filtered', 'stubs', 'target/generated-sources/r']
    r = subprocess.run(cmd, capture_output=True, text=True)
    out = r.stdout + r.stderr
    errs = {}
    lines = out.split('\n')
    for i, l in enumerate(lines):
        m = re.match(r'(?:target/src-filtered/)?(\S+?\.(?:kt|java)):\d+:\d+: error: (.*)', l)
        if m:
            errs.setdefault(m.group(1), []).append(m.group(2))
    return r.returncode, errs, out

def javac():
    subprocess.run('rm -rf {0}/jout; mkdir -p {0}/jout'.format(TMP), shell=True)
    files = subprocess.run("find target/src-filtered stubs target/generated-sources/r -name '*.java'", shell=True, capture_output=True, text=True).stdout.split()
    open(TMP + '/jfiles.txt', 'w').write('\n'.join(files))
    cmd = ['javac', '-J-Xmx4g', '-nowarn', '-proc:none', '-source', '8', '-target', '8', '-encoding', 'UTF-8', '-Xmaxerrs', '100000',
           '-cp', CP + ':' + TMP + '/kout', '-d', TMP + '/jout', '@' + TMP + '/jfiles.txt']
    r = subprocess.run(cmd, capture_output=True, text=True)
    out = r.stdout + r.stderr
    errs = {}
    lines = out.split('\n')
    for i, l in enumerate(lines):
        m = re.match(r'target/src-filtered/(\S+?\.java):\d+: error: (.*)', l)
        if m:
            msg = m.group(2)
            for k in range(i + 1, min(i + 5, len(lines))):
                s = re.match(r'\s*symbol:\s+(.*)', lines[k])
                if s:
                    msg += ' [' + s.group(1) + ']'
                    break
            errs.setdefault(m.group(1), []).append(msg)
        elif re.match(r'\S+\.java:\d+: error', l):
            print('NON-SRC ERROR', l)
    return r.returncode, errs, out

rnd = 0
while True:
    rnd += 1
    write_list()
    subprocess.run('bash build/prepare.sh > ' + TMP + '/prep.log 2>&1', shell=True, check=True)
    rc, errs, out = kotlin()
    stage = 'kotlin'
    if rc == 0:
        rc, errs, out = javac()
        stage = 'javac'
    open(TMP + '/last_%s.log' % stage, 'w').write(out)
    print('round', rnd, stage, 'rc', rc, 'files with errors', len(errs), flush=True)
    if rc == 0:
        break
    if not errs:
        print(out[-3000:]); sys.exit(1)
    before = len(excl)
    for f, e in errs.items():
        if f.startswith('stubs/') or f.startswith('target/'):
            print('ERROR IN NON-SOURCE', f, e[:3]); continue
        excl[f] = stage + ': ' + ' | '.join(dict.fromkeys(e))[:400]
    if len(excl) == before:
        print('no progress'); break
write_list()
print('done; excluded', len(excl))

ex = excl
# classes defined in the tree (simple name -> path)
defined = collections.defaultdict(set)
for d, _, fs in os.walk('src/main/java'):
    for f in fs:
        if f.endswith(('.java', '.kt')):
            p = os.path.join(d, f)[len('src/main/java/'):]
            for m in re.finditer(r'^\s*(?:public |internal |private |abstract |open |final |data |sealed |enum |annotation |inner )*(?:class|interface|object|enum class)\s+(\w+)', open(os.path.join(d, f), encoding='utf-8').read(), re.M):
                defined[m.group(1)].add(p)
LIBS = {'com.wzgiceman': 'RxRetrofit library (stand-in)', 'qmuiteam': 'QMUI', 'com.qmuiteam': 'QMUI',
        'us.zoom': 'Zoom SDK (stand-in)', 'com.maxrocky': 'settings library com.maxrocky.settinglibrary',
        'com.handmark': 'pull-to-refresh', 'cn.jpush': 'JPush', 'com.baidu': 'Baidu map/location', 'com.arcsoft': 'ArcSoft face SDK',
        'com.luck': 'PictureSelector', 'com.previewlibrary': 'ImagePreview', 'com.github.lzyzsd': 'JsBridge', 'com.tencent.sonic': 'Tencent Sonic',
        'com.tencent.smtt': 'Tencent X5', 'com.tbruyelle': 'RxPermissions', 'com.gyf': 'ImmersionBar', 'com.sjtu': 'abridge',
        'com.huxq17': 'HandyGridView', 'com.guo': 'android-extend', 'com.blankj': 'utilcode', 'com.intsig': 'CamScanner OpenAPI',
        'com.xiaomi': 'MiPush', 'com.huawei': 'Huawei push', 'com.meituan': 'Walle', 'com.ibeiliao': 'BadgeNumberManager',
        'com.linchaolong': 'FloatingPermissionCompat', 'com.daixun': 'com.daixun.audio', 'com.jeremyliao': 'LiveEventBus',
        'com.yqritc': 'flexible divider', 'com.youth': 'banner', 'android.arch.paging': 'android.arch.paging'}
excluded = set(ex)
def present(k):
    if '.' not in k: return True
    d = k.replace('.', '/')
    return os.path.exists('stubs/' + d) or os.path.exists('src/main/java/' + d) or os.path.exists('src/main/java/' + d + '.java')
groups = collections.defaultdict(list)
info = {}
gcount = collections.Counter()
for f, r in sorted(ex.items()):
    src = open('src/main/java/' + f, encoding='utf-8').read()
    libs = sorted({v for k, v in LIBS.items() if (re.search(r'import\s+' + re.escape(k), src) or (k in r)) and not present(k)})
    syms = []
    for s in re.findall(r"unresolved reference: (\w+)|\[class (\w+)|package (\S+) does not exist|\[variable (\w+)|\[method (\w+)", r):
        s = next(x for x in s if x)
        if s not in syms: syms.append(s)
    missing = [s for s in syms if s not in defined and not s[0].islower()]
    cascade = sorted({s for s in syms if s in defined and all(p in excluded for p in defined[s])})
    info[f] = (libs, missing, cascade, r)
    gcount.update(libs); gcount.update(missing); gcount.update(cascade)
def home(s):
    return '/'.join(sorted(defined[s])[0].split('/')[:-1]).replace('/', '.')
for f, (libs, missing, cascade, r) in info.items():
    top = lambda xs: max(xs, key=lambda s: (gcount[s], s))
    if r.startswith('kept: '):
        key = r[6:]
    elif libs:
        key = 'needs a library no registry serves: ' + top(libs)
    elif missing:
        key = 'missing class or member: ' + top(missing)
    elif cascade:
        s = top(cascade)
        key = 'uses %s (%s), itself left out' % (s, home(s))
    else:
        key = 'does not compile yet: ' + (r.split(':', 1) + [''])[1].strip()[:150]
    groups[key].append(f)
order = sorted(groups, key=lambda k: (k.startswith('uses'), k.startswith('does'), k))
out = ['# Sources under src/main/java that the build leaves out; build/prepare.sh compiles all the others.',
       '# One path a line, grouped under why it can\'t compile yet. Each gap filled shrinks this list.', '']
for k in order:
    out.append('# ' + k)
    out += groups[k]
    out.append('')
open('build/excluded-sources.txt', 'w').write('\n'.join(out))
print(len(groups), 'groups')
