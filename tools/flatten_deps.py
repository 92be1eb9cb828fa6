#!/usr/bin/env python3
"""Dev-time helper (not part of the build): resolve the Android dependency graph the way
Gradle would (highest version wins, AARs recognised by their POM <packaging>), because the
POMs of androidx/material/hilt/coil often name AAR dependencies as jars and pin exact version
ranges, which plain Maven resolution can't handle. Prints a flat <dependency> list:
  * every AAR as <type>aar</type> with all its transitive dependencies excluded (they are listed flat),
  * every jar at its highest requested version, with the AARs of its subtree excluded.
Usage: flatten_deps.py roots.txt [scope] [skip.txt]   (roots: group:artifact:version per line)"""
import re, sys, os, urllib.request
REPO = os.environ.get('MAVEN_REPO_URL', 'https://repo.maven.apache.org/maven2')
CACHE = os.path.join(os.path.dirname(os.path.abspath(__file__)), '..', 'target', 'pomcache')
os.makedirs(CACHE, exist_ok=True)

def vkey(v):
    return [(0, int(p)) if p.isdigit() else (-1, p) for p in re.split(r'[.\-]', v)]

def fetch_pom(g, a, v):
    f = os.path.join(CACHE, f'{g}_{a}_{v}.pom')
    if not os.path.exists(f):
        url = f"{REPO}/{g.replace('.', '/')}/{a}/{v}/{a}-{v}.pom"
        try:
            with urllib.request.urlopen(url) as r:
                data = r.read()
        except Exception as e:
            return None  # not in the repository (only matters if it is the final version)
        open(f, 'wb').write(data)
    return open(f, encoding='utf-8').read()

def tag(x, t):
    m = re.search(rf'<{t}>\s*(.*?)\s*</{t}>', x, re.S)
    return m.group(1) if m else None

_info = {}
def info(g, a, v):
    k = (g, a, v)
    if k not in _info:
        pom = fetch_pom(g, a, v)
        if pom is None:
            return ('missing', [], [])
        body = re.sub(r'<dependencyManagement>.*?</dependencyManagement>', '', pom, flags=re.S)
        body = re.sub(r'<build>.*?</build>', '', body, flags=re.S)
        deps = []
        for d in re.findall(r'<dependency>(.*?)</dependency>', body, re.S):
            scope = tag(d, 'scope') or 'compile'
            if scope not in ('compile', 'runtime') or tag(d, 'optional') == 'true':
                continue
            dv = tag(d, 'version')
            if dv:
                dv = dv.replace('${project.version}', v).strip('[]()').split(',')[0]
                if '$' in dv: dv = None
            deps.append((tag(d, 'groupId'), tag(d, 'artifactId'), dv))
        # androidx POMs carry Gradle's same-group version alignment as <dependencyManagement>
        cons = []
        dm = tag(pom, 'dependencyManagement') or ''
        for d in re.findall(r'<dependency>(.*?)</dependency>', dm, re.S):
            if tag(d, 'groupId') == g and tag(d, 'version') and tag(d, 'scope') != 'import':
                cons.append((g, tag(d, 'artifactId'), tag(d, 'version').strip('[]')))
        _info[k] = (tag(re.sub(r'<parent>.*?</parent>', '', pom, flags=re.S), 'packaging') or 'jar', deps, cons)
    return _info[k]

BOM = {}
def add_bom(g, a, v):
    # a platform/BOM acts like Gradle's: its versions are constraints (also for the -android artifacts)
    pom = fetch_pom(g, a, v)
    for d in re.findall(r'<dependency>(.*?)</dependency>', pom, re.S):
        dg, da, dv = tag(d, 'groupId'), tag(d, 'artifactId'), tag(d, 'version')
        BOM[(dg, da)] = BOM[(dg, da + '-android')] = dv

def resolve(roots):
    best = {}
    for g, a, v in roots:
        best[(g, a)] = v
    for k in BOM:
        pass
    while True:  # iterate to a fixpoint: highest version of every node wins
        changed = False
        for (g, a), v in list(best.items()):
            for dg, da, dv in info(g, a, v)[1]:
                if dv is None:
                    continue  # version comes from a parent/BOM: leave it to Maven
                cur = best.get((dg, da))
                if (dg, da) in BOM and vkey(BOM[(dg, da)]) > vkey(dv) and info(dg, da, BOM[(dg, da)])[0] != 'missing':
                    dv = BOM[(dg, da)]
                if cur is None or vkey(dv) > vkey(cur):
                    best[(dg, da)] = dv; changed = True
            for cg, ca, cv in info(g, a, best[(g, a)])[2]:
                for key in ((cg, ca), (cg, ca + '-android')):
                    if key in best and vkey(cv) > vkey(best[key]) and info(key[0], key[1], cv)[0] != 'missing':
                        best[key] = cv; changed = True
        if not changed:
            return best

def main():
    roots = []
    for l in open(sys.argv[1]).read().split():
        if l.startswith('bom:'):
            add_bom(*l[4:].split(':'))
        elif l and not l.startswith('#'):
            roots.append(tuple(l.split(':')))
    for g, a, v in roots:  # a version named in the roots wins over the BOM's (the mirror lacks some BOM versions)
        BOM.pop((g, a), None); BOM.pop((g, a + '-android'), None)
    scope = sys.argv[2] if len(sys.argv) > 2 else None
    skip = set()
    if len(sys.argv) > 3:
        skip = {tuple(l.split(':')[:2]) for l in open(sys.argv[3]).read().split() if l}
    best = resolve(roots)
    missing = [f'{g}:{a}:{v}' for (g, a), v in best.items() if info(g, a, v)[0] == 'missing']
    if missing:
        sys.exit('not in the repository: ' + ' '.join(missing))
    pk = {k: info(k[0], k[1], v)[0] for k, v in best.items()}
    def subtree_aars(k, seen):
        for dg, da, _ in info(k[0], k[1], best[k])[1]:
            d = (dg, da)
            if d in best and d not in seen:
                seen.add(d); subtree_aars(d, seen)
        return seen
    out = []
    for k in sorted(best):
        if k in skip:
            continue
        g, a = k; v = best[k]
        sc = f'<scope>{scope}</scope>' if scope else ''
        if pk[k] == 'pom':
            continue  # relocation-style POM-only artifact
        if pk[k] == 'aar':
            deps = info(g, a, v)[1]
            if any(da == a + '-android' for _, da, _ in deps):
                continue  # Kotlin-multiplatform root: a stub AAR, its -android artifact is listed
            out.append(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>aar</type>{sc}<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>')
        else:
            ex = ''.join(f'<exclusion><groupId>{dg}</groupId><artifactId>{da}</artifactId></exclusion>'
                         for dg, da in sorted(subtree_aars(k, set())) if pk.get((dg, da)) == 'aar')
            ex = f'<exclusions>{ex}</exclusions>' if ex else ''
            out.append(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{sc}{ex}</dependency>')
    print('\n'.join(out))
    sys.stderr.write(f"{len(out)} dependencies ({sum(1 for k in best if pk[k]=='aar')} aar nodes)\n")

main()
