#!/usr/bin/env python3
"""Writes a data-bound layout in the data-binding compiler's output form from its binding class.

    python3 tools/gen_bound_layout.py path/to/XxxBindingImpl.java <layout_name> [-land]

No data-binding compiler runs in this build, so a data-bound layout is written as that compiler
outputs it: plain views, the root tagged "layout/<name>_0", each view that the binding finds by
tag tagged "binding_N", the views of sViewsWithIds with their ids, included layouts as <include>,
and just those views (types from the binding's bindings[N] casts). A single-child root (scroll or
refresh layout) gets the first bound view group as its one child, holding the rest. Mend the
result by hand where the screen needs more (sizes, orientation, text).
"""
import re,sys,os
SINGLE=('ScrollView','NestedScrollView','HorizontalScrollView','SwipeRefreshLayout','SwipeRefreshLayoutCompat','SmartRefreshLayout','CardView')
GROUPS=('Layout','Group','ScrollView','Pager','Bar','Toolbar','CardView','Compat')
def is_group(t):
    n=t.split('.')[-1]
    return n.endswith(('Layout','LayoutCompat','ScrollView','CardView','Toolbar','RadioGroup','ViewGroup','Compat')) and 'Recycler' not in n
def tagname(t):
    if t.startswith('android.widget.') or t.startswith('android.view.'): return t.split('.')[-1]
    return t
def gen(path, L):
    impl=os.path.basename(path)[:-5]
    t=open(path).read()
    ids={int(m.group(2)):m.group(1) for m in re.finditer(r'sViewsWithIds\.put\([\w.]*R\.id\.(\w+),\s*(\d+)\)',t)}
    types={}
    for m in re.finditer(r'\(([\w.]+)\)\s*bindings\[(\d+)\]',t):
        types.setdefault(int(m.group(2)),m.group(1))
    incs={}
    for m in re.finditer(r'setIncludes\(\s*(\d+),\s*new String\[\]\s*\{([^}]*)\},\s*new int\[\]\s*\{([^}]*)\},\s*new int\[\]\s*\{([^}]*)\}',t):
        names=[x.strip().strip('"') for x in m.group(2).split(',')]
        idx=[int(x) for x in m.group(3).split(',')]
        for n,i in zip(names,idx): incs[i]=(int(m.group(1)),n)
    n=re.search(r'mapBindings\(\w+,\s*\w+,\s*(\d+)',t); n=int(n.group(1))
    root=types.get(0,'android.widget.FrameLayout')
    if not is_group(root):
        return None
    kids=[i for i in range(1,n)]
    def attrs(i):
        a=[]
        if i in ids: a.append('android:id="@+id/%s"'%ids[i])
        if i in incs: pass
        elif i not in ids: a.append('android:tag="binding_%d"'%i)
        return a
    def view(i,ind):
        if i in incs:
            a=['layout="@layout/%s"'%incs[i][1]]
            if i in ids: a.append('android:id="@+id/%s"'%ids[i])
            return ind+'<include '+(' '.join(a))+'\n'+ind+'    android:layout_width="match_parent" android:layout_height="wrap_content" />\n'
        ty=types.get(i,'android.view.View')
        a=attrs(i)+['android:layout_width="match_parent"','android:layout_height="wrap_content"']
        return ind+'<%s\n%s    '%(tagname(ty),ind)+('\n%s    '%ind).join(a)+' />\n'
    rn=root.split('.')[-1]
    body=''
    if rn.endswith(SINGLE) and len(kids)>1:
        inner=[i for i in kids if is_group(types.get(i,'')) and i not in incs]
        if not inner: return None
        h=inner[0]; rest=[i for i in kids if i!=h]
        ty=types[h]; a=attrs(h)+['android:layout_width="match_parent"','android:layout_height="wrap_content"']
        extra=' android:orientation="vertical"' if ty.endswith('LinearLayout') else ''
        body='    <%s\n        '%tagname(ty)+'\n        '.join(a)+extra+'>\n'+''.join(view(i,'        ') for i in rest)+'    </%s>\n'%tagname(ty)
    else:
        body=''.join(view(i,'    ') for i in kids)
    extra='\n    android:orientation="vertical"' if rn=='LinearLayout' else ''
    ra=['xmlns:android="http://schemas.android.com/apk/res/android"']
    if 0 in ids: ra.append('android:id="@+id/%s"'%ids[0])
    ra+=['android:layout_width="match_parent"','android:layout_height="match_parent"','android:tag="layout/%s_0"'%L]
    return '<?xml version="1.0" encoding="utf-8"?>\n<!-- Data-bound layout in the data-binding compiler\'s output form: bound views carry\n     binding_N tags, views that %s looks up carry their ids. -->\n<%s\n    %s%s>\n%s</%s>\n'%(impl,tagname(root),'\n    '.join(ra),extra,body,tagname(root))
if __name__ == '__main__':
    path, name = sys.argv[1], sys.argv[2]
    land = sys.argv[3] if len(sys.argv) > 3 else ''
    x = gen(path, name)
    if x is None:
        sys.exit('root of %s is no view group: write %s by hand' % (path, name))
    d = os.path.join(os.path.dirname(os.path.abspath(__file__)), '..', 'src', 'main', 'res', 'layout' + land)
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, name + '.xml'), 'w').write(x)
