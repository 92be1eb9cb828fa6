#!/bin/sh
# git merge driver for excluded-sources.txt: a file is in the build once either side brought it in,
# and out if either side newly put it out.  (git config merge.excluded.driver "tools/merge-excluded.sh %O %A %B")
python3 - "$1" "$2" "$3" <<'PY'
import sys
base, ours, theirs = (set(l for l in open(p).read().splitlines() if l and not l.startswith('#')) for p in sys.argv[1:4])
head = [l for l in open(sys.argv[2]).read().splitlines() if l.startswith('#')]
keep = (ours & theirs) | (ours - base) | (theirs - base)
open(sys.argv[2], 'w').write('\n'.join(head + sorted(keep)) + '\n')
PY
